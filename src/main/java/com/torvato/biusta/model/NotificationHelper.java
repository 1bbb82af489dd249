package com.torvato.biusta.model;

/**
 * One shared object holding the push notification the user opened last. App fills it when a
 * notification is opened, and MainActivity acts on it once the ongoing demands are loaded, then
 * resets it. A null action means nothing is pending.
 */
public class NotificationHelper {
    private static NotificationHelper ourInstance = null;

    /**
     * One of the EnumClass.Notifications names, compared with name().
     */
    private String action;
    private int demandId;
    private int quotationId;

    private NotificationHelper() {
    }

    /**
     * Created on the first call without any locking, like WorkDataHelper. Every later call returns
     * that same object until the process ends.
     */
    public static NotificationHelper getInstance() {
        if (ourInstance == null) {
            ourInstance = new NotificationHelper();
        }
        return ourInstance;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getDemandId() {
        return demandId;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public int getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(int quotationId) {
        this.quotationId = quotationId;
    }

    /**
     * Clears the pending notification, so getAction returns null again and the next load of the
     * demands does not act on it a second time.
     */
    public void resetNotificationModel() {
        setAction(null);
        setDemandId(0);
        setQuotationId(0);
    }
}
