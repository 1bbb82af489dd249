package com.torvato.biusta.api.addresslist;

/**
 * Request for the address list: only the session token and the device uuid, with no data.
 */
public class AddressBody {

    private String token;
    private String uuid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
