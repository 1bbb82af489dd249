package com.torvato.biusta.api.logincheck;

/**
 * Session check request: only the saved token.
 */
public class LoginCheckBody {

    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
