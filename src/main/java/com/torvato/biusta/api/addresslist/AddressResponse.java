package com.torvato.biusta.api.addresslist;

import java.util.ArrayList;

/**
 * Reply with the user's addresses in data. errorCode is text that callers parse to an int.
 */
public class AddressResponse {

    private boolean error;
    private String errorCode;
    private ArrayList<AddressResponseData> data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public ArrayList<AddressResponseData> getData() {
        return data;
    }
}
