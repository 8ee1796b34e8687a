package com.meldevel.beans;

/**
 * The shop's user, as the server answers a login; the app reads none of its fields.
 */
public class UserEntity {
}
