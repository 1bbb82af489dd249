package com.torvato.biusta.api.login;

/**
 * The e-mail and password typed on the login screen.
 */
public class LoginBodyData {

    private String email;
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
