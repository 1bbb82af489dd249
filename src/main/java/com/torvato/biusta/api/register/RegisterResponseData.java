package com.torvato.biusta.api.register;

import com.torvato.biusta.api.login.LoginResponseUser;

/**
 * The session token issued at sign-up and the new user.
 */
public class RegisterResponseData {

    private String token;
    private LoginResponseUser user;

    public String getToken() {
        return token;
    }

    public LoginResponseUser getUser() {
        return user;
    }
}
