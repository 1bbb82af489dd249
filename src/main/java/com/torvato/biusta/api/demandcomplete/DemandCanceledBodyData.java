/*
 * Holds a job status and a cancelation reason as strings, a numeric demand id and a craftsman id,
 * each behind a getter and setter that do no checks.
 */
package com.torvato.biusta.api.demandcomplete;

public class DemandCanceledBodyData {

	private String jobStatus, cancelationReason;
	private int demandId;
	/**
	 * The craftsman id is a String here, while DemandCompletedBodyData stores it as an int.
	 */
	private String craftsmanId;

	public String getJobStatus() {
		return jobStatus;
	}

	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}

	public String getCancelationReason() {
		return cancelationReason;
	}

	public void setCancelationReason(String cancelationReason) {
		this.cancelationReason = cancelationReason;
	}

	public int getDemandId() {
		return demandId;
	}

	public void setDemandId(int demandId) {
		this.demandId = demandId;
	}

	public String getCraftsmanId() {
		return craftsmanId;
	}

	public void setCraftsmanId(String craftsmanId) {
		this.craftsmanId = craftsmanId;
	}
}
