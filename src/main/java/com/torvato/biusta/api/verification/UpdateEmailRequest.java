package com.torvato.biusta.api.verification;

/**
 * Request to send the confirmation code again: the session token and the e-mail in data.
 */
public class UpdateEmailRequest {

    private String token;
    private UpdateEmailData data;

    public void setData(UpdateEmailData data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
