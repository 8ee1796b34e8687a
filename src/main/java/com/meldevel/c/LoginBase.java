/*
 * Stores an account and password pair in CredentialStore for login subclasses to reuse.
 */
package com.meldevel.c;

import com.meldevel.utils.CredentialStore;

public class LoginBase {

    /**
     * 保存用户信息
     */
    public void saveCredentials(String msisdn, String pwd){
        CredentialStore.setAccount(msisdn);
        CredentialStore.setPassword(pwd);
    }

}
