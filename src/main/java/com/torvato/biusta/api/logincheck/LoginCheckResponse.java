package com.torvato.biusta.api.logincheck;

/**
 * Session check reply: the error flag, and in data the user and the job counts.
 */
public class LoginCheckResponse {

    private boolean error;
    private LoginCheckResponseData data;

    public boolean isError() {
        return error;
    }

    public LoginCheckResponseData getData() {
        return data;
    }
}
