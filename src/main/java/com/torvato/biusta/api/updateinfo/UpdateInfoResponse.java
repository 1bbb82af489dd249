package com.torvato.biusta.api.updateinfo;

/**
 * Reply to a profile update: only the error flag and the error code as text.
 */
public class UpdateInfoResponse {

    private boolean error;
    private String errorCode;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
