package com.torvato.biusta.api.login;

/**
 * The session token issued at login, the user and the user's job counts.
 */
public class LoginResponseData {

    private String token;
    private LoginResponseUser user;
    private LoginJobCounts counts;

    public String getToken() {
        return token;
    }

    public LoginResponseUser getUser() {
        return user;
    }

    public LoginJobCounts getCounts() {
        return counts;
    }
}
