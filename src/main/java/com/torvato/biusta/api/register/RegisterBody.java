package com.torvato.biusta.api.register;

/**
 * Sign-up request: the device uuid, an empty token and the new user in data.
 */
public class RegisterBody {

    private String token;
    private String uuid;
    private RegisterBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(RegisterBodyData data) {
        this.data = data;
    }
}
