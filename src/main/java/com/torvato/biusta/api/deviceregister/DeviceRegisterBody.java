package com.torvato.biusta.api.deviceregister;

/**
 * Request to register the device: its uuid, an empty token and the device details in data.
 */
public class DeviceRegisterBody {

    private String token;
    private String uuid;
    private DeviceRegisterData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(DeviceRegisterData data) {
        this.data = data;
    }
}
