/*
 * Serializable data of one share, filled from the server's share-info reply; afterwards code can
 * change only imgPath, type and buy_id.
 */
package com.meldevel.beans;

import java.io.Serializable;

/**
 * What a page shares: texts, link, image and the platforms it may go to.
 */
public class ShareInfo implements Serializable {

    /**
     * Fixed, so a serialized instance still reads back after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String title2;
    private String content;
    private String link;
    private String imgUrl;
    /**
     * Local file of the downloaded image, set by ShareManager; stays null when imgUrl is empty or
     * the download fails.
     */
    private String imgPath;
    private Shareto shareto;
    private String type;
    private String buy_id;

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Shareto getShareto() {
        return shareto;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBuy_id(String buy_id) {
        this.buy_id = buy_id;
    }

    @Override
    public String toString() {
        // Lists only the fields that locate the share; the texts and the image URL are left out.
        return "ShareInfo{" +
                "type=" + type +
                ", buy_id=" + buy_id +
                ", link=" + link +
                ", imgPath=" + imgPath +
                ", shareto=" + shareto +
                '}';
    }
}
