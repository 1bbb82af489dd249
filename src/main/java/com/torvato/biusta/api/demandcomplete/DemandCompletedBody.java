package com.torvato.biusta.api.demandcomplete;

/**
 * Request to complete a demand: the session token and the ratings in data. It carries no uuid.
 */
public class DemandCompletedBody {

    private String token;
    private DemandCompletedBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setData(DemandCompletedBodyData data) {
        this.data = data;
    }
}
