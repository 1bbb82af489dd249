/*
 * Carries an address for a job demand: a title, latitude and longitude as floats, city and
 * district ids, an open string and a save-to-list flag. It implements Parcelable so the object can
 * be passed inside an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel stores values by position and not by name. Android
 * uses CREATOR to rebuild instances.
 */
package com.torvato.biusta.api.jobdemand;

import android.os.Parcel;
import android.os.Parcelable;

public class JobDemandNewAddress implements Parcelable {

	private String title;

	private float lat;

	private float lon;

	private int cityId;

	private int districtId;

	private String open;
	
	private boolean saveToList;

	/**
	 * saveToList is already false by default, so this assignment only makes the starting value
	 * explicit.
	 */
	public JobDemandNewAddress() {
		saveToList = false;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public float getLat() {
		return lat;
	}

	public void setLat(float lat) {
		this.lat = lat;
	}

	public float getLon() {
		return lon;
	}

	public void setLon(float lon) {
		this.lon = lon;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public int getDistrictId() {
		return districtId;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public String getOpen() {
		return open;
	}

	public void setOpen(String open) {
		this.open = open;
	}

	public boolean isSaveToList() {
		return saveToList;
	}

	public void setSaveToList(boolean saveToList) {
		this.saveToList = saveToList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(title);
		parcel.writeFloat(lat);
		parcel.writeFloat(lon);
		parcel.writeInt(cityId);
		parcel.writeInt(districtId);
		parcel.writeString(open);
		// The boolean is written as one byte, 1 for true and 0 for false. The reader treats any
		// nonzero byte as true.
		parcel.writeByte((byte) (saveToList ? 1 : 0));		
	}
	
	public static final Parcelable.Creator<JobDemandNewAddress> CREATOR = new Parcelable.Creator<JobDemandNewAddress>() {
    	@Override
    	public JobDemandNewAddress createFromParcel(Parcel source) {
    		return new JobDemandNewAddress(source);
    	}
    	
    	@Override
    	public JobDemandNewAddress[] newArray(int size) {
    		return new JobDemandNewAddress[size];
    	}  	
    };
    
    protected JobDemandNewAddress(Parcel in) {
    	title = in.readString();
    	lat = in.readFloat();
    	lon = in.readFloat();
    	cityId = in.readInt();
    	districtId = in.readInt();
    	open = in.readString();
    	saveToList = in.readByte() != 0;
    }
}
