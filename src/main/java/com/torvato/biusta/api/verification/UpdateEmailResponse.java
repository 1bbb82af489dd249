package com.torvato.biusta.api.verification;

/**
 * Reply to a request for a new code: only the error flag and the error code as text.
 */
public class UpdateEmailResponse {

    private boolean error;
    private String errorCode;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
