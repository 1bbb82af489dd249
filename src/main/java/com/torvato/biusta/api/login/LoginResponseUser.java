/*
 * Holds the user that the login, session check and sign-up replies each carry, and exposes it
 * read-only: there are no setters, and each getter returns its field as stored.
 */
package com.torvato.biusta.api.login;

/**
 * The signed-in user. The four flags are primitives, so a missing key reads as false and never
 * as null.
 */
public class LoginResponseUser {

    /**
     * As a primitive, id reads as 0 when the reply omits it, so 0 cannot be told apart from a
     * missing id.
     */
    private int id;
    private String fullname;
    private String email;
    private String phone;
    private String avatar;
    private boolean isEmailConfirmed;
    private boolean isAllowedIYS;
    private boolean isAllowedIYSKaleSeramik;
    private boolean kaleSeramikKvkk;

    public int getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean getIsEmailConfirmed() {
        return isEmailConfirmed;
    }

    public boolean getIsAllowedIYS() {
        return isAllowedIYS;
    }

    public boolean getIsAllowedIYSKaleSeramik() {
        return isAllowedIYSKaleSeramik;
    }

    public boolean getKaleSeramikKvkk() {
        return kaleSeramikKvkk;
    }
}
