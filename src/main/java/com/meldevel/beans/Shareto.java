/*
 * Serializable bean holding one int flag per share channel: wx_friend, wx_timeline, sina_weibo,
 * qq_friend, qq_zone and copy_link. It has only getter and setter pairs and a toString, with no
 * logic of its own.
 */
package com.meldevel.beans;

import java.io.Serializable;

public class Shareto implements Serializable {


    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after recompiling, as
     * long as the field changes stay compatible.
     */
    private static final long serialVersionUID = -6494328629031520357L;
    private int wx_friend;
    private int wx_timeline;
    private int sina_weibo;
    private int qq_friend;
    private int qq_zone;

    public int getCopy_link() {
        return copy_link;
    }

    public void setCopy_link(int copy_link) {
        this.copy_link = copy_link;
    }

    /**
     * Declared among the accessors, but it is an ordinary instance field and part of the
     * serialized state like the others.
     */
    private int copy_link;
    /**
     * Static accessor that returns the constant above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getWx_friend() {
        return wx_friend;
    }

    public void setWx_friend(int wx_friend) {
        this.wx_friend = wx_friend;
    }

    public int getWx_timeline() {
        return wx_timeline;
    }

    public void setWx_timeline(int wx_timeline) {
        this.wx_timeline = wx_timeline;
    }

    public int getSina_weibo() {
        return sina_weibo;
    }

    public void setSina_weibo(int sina_weibo) {
        this.sina_weibo = sina_weibo;
    }

    public int getQq_friend() {
        return qq_friend;
    }

    public void setQq_friend(int qq_friend) {
        this.qq_friend = qq_friend;
    }

    public int getQq_zone() {
        return qq_zone;
    }

    public void setQq_zone(int qq_zone) {
        this.qq_zone = qq_zone;
    }

    @Override
    public String toString() {
        // The text covers the first five flags, in the order they are declared.
        return "Shareto{" +
                "wx_friend=" + wx_friend +
                ", wx_timeline=" + wx_timeline +
                ", sina_weibo=" + sina_weibo +
                ", qq_friend=" + qq_friend +
                ", qq_zone=" + qq_zone +
                '}';
    }
}
