package com.torvato.biusta.api.joboffer;

/**
 * Request for the user's demands: the session token, the device uuid and the detail flag in data.
 */
public class JobOfferBody {

    private String token;
    private String uuid;
    private JobOfferBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(JobOfferBodyData data) {
        this.data = data;
    }
}
