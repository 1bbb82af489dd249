package com.torvato.biusta.api.geocoding;

/**
 * Reply to a geocoding request. errorCode is text that callers parse to an int; data holds the
 * coordinates.
 */
public class GeocodingResponse {

    private boolean error;
    private String errorCode;
    private GeocodingResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public GeocodingResponseData getData() {
        return data;
    }
}
