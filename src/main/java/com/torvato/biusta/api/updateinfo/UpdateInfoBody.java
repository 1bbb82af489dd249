package com.torvato.biusta.api.updateinfo;

/**
 * Request to update the profile: the session token, the device uuid and the details in data.
 */
public class UpdateInfoBody {

    private String token;
    private String uuid;
    private UpdateInfoBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(UpdateInfoBodyData data) {
        this.data = data;
    }
}
