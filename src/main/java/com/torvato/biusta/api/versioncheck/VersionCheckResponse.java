package com.torvato.biusta.api.versioncheck;

/**
 * Reply to the version check. errorCode is text that callers parse to an int; data holds the
 * current version of the app.
 */
public class VersionCheckResponse {

    private boolean error;
    private String errorCode;
    private VersionCheckResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public VersionCheckResponseData getData() {
        return data;
    }
}
