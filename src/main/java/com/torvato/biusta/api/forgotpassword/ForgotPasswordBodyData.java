package com.torvato.biusta.api.forgotpassword;

/**
 * Carries only the e-mail address to send the reset to.
 */
public class ForgotPasswordBodyData {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
