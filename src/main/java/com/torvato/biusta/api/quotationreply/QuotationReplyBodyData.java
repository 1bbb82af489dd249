package com.torvato.biusta.api.quotationreply;

/**
 * The quotation answered, its demand and craftsman, and the answer: 1 called, 2 job started,
 * 3 denied.
 */
public class QuotationReplyBodyData {

    private int quotationId;
    private int demandId;
    private int craftsmanId;
    private int status;

    public void setQuotationId(int quotationId) {
        this.quotationId = quotationId;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public void setCraftsmanId(int craftsmanId) {
        this.craftsmanId = craftsmanId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
