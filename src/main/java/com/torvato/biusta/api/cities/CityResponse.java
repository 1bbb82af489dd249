package com.torvato.biusta.api.cities;

import java.util.ArrayList;

/**
 * Reply with every city in data. errorCode is text that callers parse to an int.
 */
public class CityResponse {

    private boolean error;
    private String errorCode;
    private ArrayList<CityResponseData> data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public ArrayList<CityResponseData> getData() {
        return data;
    }
}
