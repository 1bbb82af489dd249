package com.torvato.biusta.api.deleteavatar;

/**
 * Request to delete the avatar: only the session token and the device uuid, with no data.
 */
public class DeleteAvatarBody {

    private String token;
    private String uuid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
