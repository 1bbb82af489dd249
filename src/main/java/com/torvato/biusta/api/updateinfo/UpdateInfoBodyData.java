/*
 * Collects the edited profile for UpdateInfoBody.setData, and each setter only stores its
 * argument. Unlike RegisterBodyData it has no password and names the name field fullname, so the
 * two classes cannot stand in for each other.
 */
package com.torvato.biusta.api.updateinfo;

/**
 * The user's phone, name and e-mail, and the three consent flags.
 */
public class UpdateInfoBodyData {

    private String phone;
    private String fullname;
    private String email;
    /**
     * Each new instance starts with these flags false, so a flag whose setter is not called goes
     * as false.
     */
    private boolean isAllowedIYS;
    private boolean isAllowedIYSKalekim;
    private boolean kaleSeramikKvkk;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setEmail(String email) {
        this.email = email;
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
