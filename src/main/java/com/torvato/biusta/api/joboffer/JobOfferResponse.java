package com.torvato.biusta.api.joboffer;

import java.util.ArrayList;

/**
 * Reply with the user's demands in data. errorCode is text that callers parse to an int.
 */
public class JobOfferResponse {

    private boolean error;
    private String errorCode;
    private ArrayList<JobOfferResponseData> data;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public ArrayList<JobOfferResponseData> getData() {
        return data;
    }
}
