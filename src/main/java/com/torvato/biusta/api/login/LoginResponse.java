package com.torvato.biusta.api.login;

/**
 * Login reply. errorCode is text that callers parse to an int; data holds the new token, the
 * user and the job counts.
 */
public class LoginResponse {

    private boolean error;
    private String errorCode;
    private LoginResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public LoginResponseData getData() {
        return data;
    }
}
