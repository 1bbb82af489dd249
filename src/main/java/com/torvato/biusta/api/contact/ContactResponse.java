package com.torvato.biusta.api.contact;

/**
 * Reply to a contact message: only the error flag and the error code as text.
 */
public class ContactResponse {

    private boolean error;
    private String errorCode;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
