package com.torvato.biusta.api.addressadd;

/**
 * Reply to adding an address. errorCode is text that callers parse to an int; data holds the
 * new address's id.
 */
public class AddressAddResponse {

    private boolean error;
    private String errorCode;
    private AddressAddResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public AddressAddResponseData getData() {
        return data;
    }
}
