package com.torvato.biusta.api.forgotpassword;

/**
 * Reply to a password reset request: the error flag and the error code as text, plus an empty
 * data.
 */
public class ForgotPasswordResponse {

    private boolean error;
    private String errorCode;
    private ForgotPasswordResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
