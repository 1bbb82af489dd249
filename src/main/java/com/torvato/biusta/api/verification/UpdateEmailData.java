package com.torvato.biusta.api.verification;

/**
 * The e-mail address and whether the code is to be sent again.
 */
public class UpdateEmailData {

    private String email;
    private boolean sendAgain;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSendAgain(boolean sendAgain) {
        this.sendAgain = sendAgain;
    }
}
