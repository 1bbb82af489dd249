package com.torvato.biusta.api.changepassword;

/**
 * Reply to a password change: the error flag and the error code as text, plus an empty data.
 */
public class ChangePassResponse {

    private boolean error;
    private String errorCode;
    private ChangePassResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
