package com.torvato.biusta.api.verification;

/**
 * Reply to an e-mail confirmation: only the error flag and the error code as text.
 */
public class ConfirmEmailResponse {

    private boolean error;
    private String errorCode;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
