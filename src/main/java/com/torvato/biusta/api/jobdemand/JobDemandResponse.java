package com.torvato.biusta.api.jobdemand;

/**
 * Reply to creating a demand: only the error flag and the error code as text.
 */
public class JobDemandResponse {

    private boolean error;
    private String errorCode;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
