package com.torvato.biusta.api.changepassword;

/**
 * The current password, the new one and its repetition, sent as typed.
 */
public class ChangePassBodyData {

    private String password;
    private String newPassword;
    private String newPasswordRepeat;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNewPasswordRepeat(String newPasswordRepeat) {
        this.newPasswordRepeat = newPasswordRepeat;
    }
}
