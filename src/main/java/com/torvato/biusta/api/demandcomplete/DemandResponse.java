package com.torvato.biusta.api.demandcomplete;

/**
 * Reply to completing or cancelling a demand: the error flag and the error code as text, plus
 * an empty data.
 */
public class DemandResponse {

    private boolean error;
    private String errorCode;
    private DemandResponseData data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
