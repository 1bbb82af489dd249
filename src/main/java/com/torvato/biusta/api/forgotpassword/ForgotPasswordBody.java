package com.torvato.biusta.api.forgotpassword;

/**
 * Request for a password reset: the device uuid and the e-mail in data. It carries no token.
 */
public class ForgotPasswordBody {

    private String uuid;
    private ForgotPasswordBodyData data;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(ForgotPasswordBodyData data) {
        this.data = data;
    }
}
