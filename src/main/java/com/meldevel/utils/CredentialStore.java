/*
 * Writes the account and password under fixed keys through SpHelper and SFApp.context, so it must
 * not run before the application's onCreate.
 */
package com.meldevel.utils;

import com.meldevel.SFApp;

/**
 * Keeps the signed-in account and password in the app's settings.
 */
public class CredentialStore {

    public static void setAccount(String account) {
        SpHelper.putString(SFApp.context, "account", account);
    }

    public static void setPassword(String password) {
        SpHelper.putString(SFApp.context, "password", password);
    }
}
