package com.torvato.biusta.api.verification;

/**
 * E-mail confirmation request: the session token and the code in data. It carries no uuid.
 */
public class ConfirmEmailRequest {

    private String token;
    private ConfirmEmailData data;

    public void setData(ConfirmEmailData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
