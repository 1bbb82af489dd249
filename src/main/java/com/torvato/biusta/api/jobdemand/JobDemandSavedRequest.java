package com.torvato.biusta.api.jobdemand;

/**
 * Request to create a demand at a saved address: the session token, the device uuid and the
 * demand in data.
 */
public class JobDemandSavedRequest {

    private String token;
    private String uuid;
    private JobDemandSavedData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(JobDemandSavedData data) {
        this.data = data;
    }
}
