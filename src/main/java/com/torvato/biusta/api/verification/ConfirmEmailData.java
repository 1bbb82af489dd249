package com.torvato.biusta.api.verification;

/**
 * The e-mail address and the confirmation code typed by the user.
 */
public class ConfirmEmailData {

    private String email;
    private String code;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
