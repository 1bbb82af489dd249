package com.torvato.biusta.api.changepassword;

/**
 * Request to change the password: the session token, the device uuid and the passwords in data.
 */
public class ChangePassBody {

    private String token;
    private String uuid;
    private ChangePassBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(ChangePassBodyData data) {
        this.data = data;
    }
}
