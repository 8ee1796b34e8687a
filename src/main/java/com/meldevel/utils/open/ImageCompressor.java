/*
 * Shrinks a bitmap and re-encodes it as JPEG at falling quality until it fits, calling back before
 * it returns.
 */
package com.meldevel.utils.open;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Makes the JPEG thumbnail that WeChat takes with a share (under 32 KB).
 */
public class ImageCompressor {

	private static final int THUMB_SIZE = 150;
	private static final int MAX_BYTES = 32 * 1024;

	public static void compressImage(Context context, Bitmap bitmap, CompressCallback callback) {
		// The longest side is capped at 150 and never enlarged: a 600x300 bitmap gets scale 0.25
		// and becomes 150x75.
		float scale = Math.min(1f, THUMB_SIZE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
		Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Tries 90, 80 and so on down to 10; if 10 is still too big, those bytes go out anyway.
		int quality = 90;
		do {
			out.reset();
			thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
			quality -= 10;
		} while (out.size() >= MAX_BYTES && quality > 0);
		callback.onCompressed(out.toByteArray());
	}
}
