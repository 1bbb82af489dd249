package com.torvato.biusta.api.register;

/**
 * Sign-up reply. errorCode is text that callers parse to an int; data holds the new token and
 * the user.
 */
public class RegisterResponse {

    private boolean error;
    private String errorCode;
    private RegisterResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public RegisterResponseData getData() {
        return data;
    }
}
