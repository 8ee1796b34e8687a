/*
 * Mutable profile of a platform user, filled field by field before the snsLogin post; origin can
 * be set but has no getter.
 */
package com.meldevel.beans;

/**
 * A platform user as it is sent to the server's snsLogin.
 */
public class SnsUserInfo {
    private String openId;
    private String origin;
    private String name;
    /**
     * Kept as text, so WechatUserInfo's numeric sex must be converted before it is set here.
     */
    private String gender;
    private String avatar;
    /**
     * Set separately from openId and left null unless set.
     */
    private String unionId;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
