/*
 * Bundles a job status, a free-text comment, a craftsman id, a demand id and four integer ratings
 * for work, cleaning, social and timing. Each value sits behind a getter and setter that do no
 * checks. The ratings have no enforced range, so any int, including zero or negatives, is stored
 * as given. Until a setter is called, the int fields read 0 and the strings read null.
 */
package com.torvato.biusta.api.demandcomplete;

public class DemandCompletedBodyData {

    private String jobStatus, comment;
    /**
     * craftsmanId is an int here, unlike the String form in DemandCanceledBodyData.
     */
    private int cleaningRating, craftsmanId, demandId, workRating, socialRating, timingRating;

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public int getCraftsmanId() {
        return craftsmanId;
    }

    public void setCraftsmanId(int craftsmanId) {
        this.craftsmanId = craftsmanId;
    }

    public int getDemandId() {
        return demandId;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public int getWorkRating() {
        return workRating;
    }

    public void setWorkRating(int workRating) {
        this.workRating = workRating;
    }

    public int getCleaningRating() {
        return cleaningRating;
    }

    public void setCleaningRating(int cleaningRating) {
        this.cleaningRating = cleaningRating;
    }

    public int getSocialRating() {
        return socialRating;
    }

    public void setSocialRating(int socialRating) {
        this.socialRating = socialRating;
    }

    public int getTimingRating() {
        return timingRating;
    }

    public void setTimingRating(int timingRating) {
        this.timingRating = timingRating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
