package com.torvato.biusta.api.addressupdate;

/**
 * Reply to updating an address: the error flag and the error code as text, plus an empty data.
 */
public class AddressUpdateResponse {

    private boolean error;
    private String errorCode;
    private AddressUpdateResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
