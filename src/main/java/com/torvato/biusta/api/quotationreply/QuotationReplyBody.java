package com.torvato.biusta.api.quotationreply;

/**
 * Reply to a quotation: the session token, the device uuid and the answer in data.
 */
public class QuotationReplyBody {

    private String token;
    private String uuid;
    private QuotationReplyBodyData data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setData(QuotationReplyBodyData data) {
        this.data = data;
    }
}
