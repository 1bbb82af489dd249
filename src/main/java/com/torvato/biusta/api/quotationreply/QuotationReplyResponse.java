package com.torvato.biusta.api.quotationreply;

/**
 * Reply to a quotation answer: only the error flag and the error code as text.
 */
public class QuotationReplyResponse {

    private boolean error;
    private String errorCode;

    public boolean isError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
