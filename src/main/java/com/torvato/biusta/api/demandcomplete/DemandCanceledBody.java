package com.torvato.biusta.api.demandcomplete;

/**
 * Request to cancel a demand: the session token and the reason in data. It carries no uuid.
 */
public class DemandCanceledBody {

    private String token;
    private DemandCanceledBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setData(DemandCanceledBodyData data) {
        this.data = data;
    }
}
