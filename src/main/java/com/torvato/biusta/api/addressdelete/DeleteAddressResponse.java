package com.torvato.biusta.api.addressdelete;

/**
 * Reply to deleting an address: the error flag and the error code as text, plus an empty data.
 */
public class DeleteAddressResponse {

    private boolean error;
    private String errorCode;
    private DeleteAddressResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
