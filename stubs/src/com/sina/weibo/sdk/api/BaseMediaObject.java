// Stand-in for the Weibo SDK (com.sina.weibo.sdk): records what the app hands it; not the real SDK.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

public abstract class BaseMediaObject {
    public String actionUrl;
    public String title;
    public String description;
    public byte[] thumbData;

    // Keeps the bitmap as JPEG bytes.
    public void setThumbImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }
}
