package com.torvato.biusta.api.addressdelete;

/**
 * Request to delete an address: the session token, the device uuid and the address id in data.
 */
public class DeleteAddressBody {

    private String token;
    private String uuid;
    private DeleteAddressBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(DeleteAddressBodyData data) {
        this.data = data;
    }
}
