package com.torvato.biusta.api.addressupdate;

/**
 * Request to update an address: the session token, the device uuid and the address in data.
 */
public class AddressUpdateBody {

    private String token;
    private String uuid;
    private AddressUpdateBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(AddressUpdateBodyData data) {
        this.data = data;
    }
}
