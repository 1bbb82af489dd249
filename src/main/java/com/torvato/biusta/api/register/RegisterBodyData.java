/*
 * Collects the sign-up form for RegisterBody.setData. Each setter only stores its argument, with
 * no checks, and nothing here reads the values back.
 */
package com.torvato.biusta.api.register;

/**
 * The new user's e-mail, password, phone and name, and the three consent flags.
 */
public class RegisterBodyData {

    private String email;
    private String password;
    private String phone;
    private String name;
    /**
     * Each consent flag stays false unless its setter is called with true, because a boolean field
     * starts as false.
     */
    private boolean isAllowedIYS;
    private boolean isAllowedIYSKalekim;
    private boolean kaleSeramikKvkk;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsAllowedIYS(boolean isAllowedIYS) {
        this.isAllowedIYS = isAllowedIYS;
    }

    public void setIsAllowedIYSKalekim(boolean isAllowedIYSKalekim) {
        this.isAllowedIYSKalekim = isAllowedIYSKalekim;
    }

    public void setKaleSeramikKvkk(boolean kaleSeramikKvkk) {
        this.kaleSeramikKvkk = kaleSeramikKvkk;
    }
}
