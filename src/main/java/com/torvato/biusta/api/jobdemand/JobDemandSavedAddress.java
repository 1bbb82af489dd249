package com.torvato.biusta.api.jobdemand;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a single int id and makes it Parcelable. writeToParcel writes the id as one int, and the
 * Parcel constructor reads that int back, so the flattened form is exactly one value.
 */
public class JobDemandSavedAddress implements Parcelable {

	private int id;

	public JobDemandSavedAddress() {

	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(id);
	}
	
	/**
	 * Android rebuilds instances through this public static field, which must keep the name
	 * CREATOR.
	 */
	public static final Parcelable.Creator<JobDemandSavedAddress> CREATOR = new Parcelable.Creator<JobDemandSavedAddress>() {
		@Override
		public JobDemandSavedAddress createFromParcel(Parcel source) {
			return new JobDemandSavedAddress(source);
		}
		
		@Override
		public JobDemandSavedAddress[] newArray(int size) {
			return new JobDemandSavedAddress[size];
		}  	
    };
	
	protected JobDemandSavedAddress(Parcel in) {
		id = in.readInt();
	}
}
