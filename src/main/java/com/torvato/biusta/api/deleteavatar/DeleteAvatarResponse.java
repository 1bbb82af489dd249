package com.torvato.biusta.api.deleteavatar;

/**
 * Reply to deleting the avatar: only the error flag and the error code as text.
 */
public class DeleteAvatarResponse {

    private boolean error;
    private String errorCode;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
