package com.torvato.biusta.api.jobdemand;

/**
 * Request to create a demand at a new address: the session token, the device uuid and the
 * demand in data.
 */
public class JobDemandNewRequest {

    private String token;
    private String uuid;
    private JobDemandNewData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(JobDemandNewData data) {
        this.data = data;
    }
}
