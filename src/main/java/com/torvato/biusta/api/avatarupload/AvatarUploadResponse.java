package com.torvato.biusta.api.avatarupload;

/**
 * Reply to an avatar upload. errorCode is text that callers parse to an int; data holds the
 * address of the stored picture.
 */
public class AvatarUploadResponse {

    private boolean error;
    private String errorCode;
    private AvatarUploadResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public AvatarUploadResponseData getData() {
        return data;
    }
}
