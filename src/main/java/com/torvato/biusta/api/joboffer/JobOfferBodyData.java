/*
 * Carries one boolean flag, withDetails, which stays false until it is set.
 */
package com.torvato.biusta.api.joboffer;

public class JobOfferBodyData {
    private boolean withDetails;

    public boolean isWithDetails() {
        return withDetails;
    }

    public void setWithDetails(boolean withDetails) {
        this.withDetails = withDetails;
    }
}
