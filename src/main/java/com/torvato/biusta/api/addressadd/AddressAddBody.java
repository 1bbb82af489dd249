package com.torvato.biusta.api.addressadd;

/**
 * Request to add an address: the session token, the device uuid and the address in data.
 */
public class AddressAddBody {

    private String token;
    private String uuid;
    private AddressAddBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(AddressAddBodyData data) {
        this.data = data;
    }
}
