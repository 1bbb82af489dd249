package com.torvato.biusta.api.districts;

import java.util.ArrayList;

/**
 * Reply with a city's districts in data. errorCode is text that callers parse to an int.
 */
public class DistrictResponse {

    private boolean error;
    private String errorCode;
    private ArrayList<DistrictResponseData> data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public ArrayList<DistrictResponseData> getData() {
        return data;
    }
}
