package com.meldevel.beans;

/**
 * The shop's user, as the server answers a login.
 */
public class UserEntity {
    private String uid;
    private String openid;
    private String nickname;
    private String sex;
    private String avatar;
}
