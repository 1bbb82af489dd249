package com.torvato.biusta.api.avatarupload;

/**
 * Carries only the address of the uploaded avatar.
 */
public class AvatarUploadResponseData {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
