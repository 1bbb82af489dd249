package com.torvato.biusta.api.contact;

/**
 * The contact form: name, e-mail, phone (10 digits), the chosen subject and the message.
 */
public class ContactBodyData {

    private String fullname;
    private String email;
    private String phone;
    private String subject;
    private String message;

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
