package com.torvato.biusta.api.login;

/**
 * Login request: the device uuid, an empty token and the credentials in data.
 */
public class LoginBody {

    private String token;
    private String uuid;
    private LoginBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(LoginBodyData data) {
        this.data = data;
    }
}
