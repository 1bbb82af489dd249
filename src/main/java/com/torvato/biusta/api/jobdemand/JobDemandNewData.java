/*
 * Holds one job demand as integer codes, boolean options, free-text strings, a list of photo
 * strings and a nested JobDemandNewAddress. It implements Parcelable so the whole object can
 * travel inside an Android Parcel. writeToParcel flattens the fields in a fixed sequence that
 * differs from the declaration order, and the Parcel constructor reads them back in that same
 * sequence. A Parcel stores values by position only, so a field added or removed must change at
 * the same point in both methods. Otherwise every later value lands in the wrong field.
 */
package com.torvato.biusta.api.jobdemand;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class JobDemandNewData implements Parcelable {

	/**
	 * Like every int field here, type defaults to 0 and is stored exactly as passed, with no range
	 * check.
	 */
	private int type;

	private int status;

	private int flatType;

	private int buildingStatus;

	private int buildingType;

	private int apartmentCount;

	private int floorCount;

	private int areaType;

	private int area;

	private int bathJobType;

	private int bathJobBrand;

	private int bathJobCity;

	private int bathJobMontageType;

	private int bathAccessoryMontage;

	private String infoNote;

	private boolean withEffect;

	private boolean withCeilings;

	private boolean isEmpty;

	private boolean priceContainsMaterials;

	private int effectArea;

	private int jobDate;

	private boolean estimationVisitRequest;

	private String estimationVisitReal;
	
	/**
	 * May be null. writeStringList records a null list as length -1, and createStringArrayList
	 * then returns null, so null survives the round trip.
	 */
	private ArrayList<String> photos;

	private String comment;
	
	private int renovationArea;

	/**
	 * Nested Parcelable that may be null. writeParcelable stores its class name before its fields,
	 * so reading it back needs a class loader that can find JobDemandNewAddress.
	 */
	private JobDemandNewAddress address;

	/**
	 * Leaves every field at its Java default: ints 0, booleans false, and the strings, photos and
	 * address null.
	 */
	public JobDemandNewData() {

	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getBuildingStatus() {
		return buildingStatus;
	}

	public void setBuildingStatus(int buildingStatus) {
		this.buildingStatus = buildingStatus;
	}

	public int getBuildingType() {
		return buildingType;
	}

	public void setBuildingType(int buildingType) {
		this.buildingType = buildingType;
	}

	public int getApartmentCount() {
		return apartmentCount;
	}

	public void setApartmentCount(int apartmentCount) {
		this.apartmentCount = apartmentCount;
	}

	public int getFloorCount() {
		return floorCount;
	}

	public void setFloorCount(int floorCount) {
		this.floorCount = floorCount;
	}

	public int getFlatType() {
		return flatType;
	}

	public void setFlatType(int flatType) {
		this.flatType = flatType;
	}

	public int getAreaType() {
		return areaType;
	}

	public void setAreaType(int areaType) {
		this.areaType = areaType;
	}

	public int getArea() {
		return area;
	}

	public void setArea(int area) {
		this.area = area;
	}

	public void setBathJobType(int bathJobType) {
		this.bathJobType = bathJobType;
	}

	public int getBathJobType() {
		return this.bathJobType;
	}

	public int getBathJobBrand() {
		return bathJobBrand;
	}

	public void setBathJobBrand(int bathJobBrand) {
		this.bathJobBrand = bathJobBrand;
	}

	public int getBathJobCity() {
		return bathJobCity;
	}

	public void setBathJobCity(int bathJobCity) {
		this.bathJobCity = bathJobCity;
	}

	public int getbathJobMontageType() {
		return bathJobMontageType;
	}

	public void setBathJobMontageType(int bathJobMontageType) {
		this.bathJobMontageType = bathJobMontageType;
	}

	public int getBathAccessoryMontage() {
		return this.bathAccessoryMontage;
	}

	public void setBathAccessoryMontage(int bathAccessoryMontage) {
		this.bathAccessoryMontage = bathAccessoryMontage;
	}

	public String getInfoNote() {
		return infoNote;
	}

	public void setInfoNote(String infoNote) {
		this.infoNote = infoNote;
	}

	public boolean isWithEffect() {
		return withEffect;
	}

	public void setWithEffect(boolean withEffect) {
		this.withEffect = withEffect;
	}

	public boolean isWithCeilings() {
		return withCeilings;
	}

	public void setWithCeilings(boolean withCeilings) {
		this.withCeilings = withCeilings;
	}

	public boolean isPriceContainsMaterials() {
		return priceContainsMaterials;
	}

	public void setPriceContainsMaterials(boolean priceContainsMaterials) {
		this.priceContainsMaterials = priceContainsMaterials;
	}

	/**
	 * Returns the isEmpty field. A field and a method may share a name in Java, and the matching
	 * setter is setEmpty.
	 */
	public boolean isEmpty() {
		return isEmpty;
	}

	public void setEmpty(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}

	public int getEffectArea() {
		return effectArea;
	}

	public void setEffectArea(int effectArea) {
		this.effectArea = effectArea;
	}

	public int getJobDate() {
		return jobDate;
	}

	public void setJobDate(int jobDate) {
		this.jobDate = jobDate;
	}

	public boolean isEstimationVisitRequest() {
		return estimationVisitRequest;
	}

	public void setEstimationVisitRequest(boolean estimationVisitRequest) {
		this.estimationVisitRequest = estimationVisitRequest;
	}

	public String getEstimationVisitReal() {
		return estimationVisitReal;
	}

	public void setEstimationVisitReal(String estimationVisitReal) {
		this.estimationVisitReal = estimationVisitReal;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object and in
	 * the next parcel write.
	 */
	public ArrayList<String> getPhotos() {
		return photos;
	}

	public void setPhotos(ArrayList<String> photos) {
		this.photos = photos;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getRenovationArea() {
		return renovationArea;
	}

	public void setRenovationArea(int renovationArea) {
		this.renovationArea = renovationArea;
	}

	public JobDemandNewAddress getAddress() {
		return address;
	}

	public void setAddress(JobDemandNewAddress address) {
		this.address = address;
	}

	/**
	 * Returns 0 because the flattened form holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The write order, not the declaration order, is the contract. For example, areaType is
		// written fourth although it is declared eighth.
		parcel.writeInt(type);
		parcel.writeInt(status);
		parcel.writeInt(flatType);
		parcel.writeInt(areaType);
		parcel.writeInt(area);
		parcel.writeInt(effectArea);
		parcel.writeInt(buildingType);
		parcel.writeInt(floorCount);
		parcel.writeInt(apartmentCount);
		parcel.writeInt(buildingStatus);
		parcel.writeInt(bathJobType);
		parcel.writeInt(bathJobBrand);
		parcel.writeInt(bathJobCity);
		parcel.writeInt(bathJobMontageType);
		parcel.writeInt(bathAccessoryMontage);
		// Each boolean becomes one byte, 1 or 0, and is read back with != 0.
		parcel.writeByte((byte) (withEffect ? 1 : 0));
		parcel.writeByte((byte) (withCeilings ? 1 : 0));
		parcel.writeByte((byte) (isEmpty ? 1 : 0));
		parcel.writeByte((byte) (priceContainsMaterials ? 1 : 0));
		parcel.writeInt(jobDate);
		parcel.writeByte((byte) (estimationVisitRequest ? 1 : 0));
		parcel.writeString(estimationVisitReal);
		parcel.writeStringList(photos);
		parcel.writeString(comment);
		// The caller's flags are passed through so the nested address is written under the same
		// rules as its parent.
		parcel.writeParcelable(address, flags);
		parcel.writeInt(renovationArea);
		parcel.writeString(infoNote);
	}
	
	/**
	 * Android locates this public static field by the name CREATOR. newArray returns an array
	 * filled with nulls.
	 */
	public static final Parcelable.Creator<JobDemandNewData> CREATOR = new Parcelable.Creator<JobDemandNewData>() {
    	@Override
    	public JobDemandNewData createFromParcel(Parcel source) {
    		return new JobDemandNewData(source);
    	}
    	
    	@Override
    	public JobDemandNewData[] newArray(int size) {
    		return new JobDemandNewData[size];
    	}  	
    };
    
    // Reads fields in the same order writeToParcel writes them
    protected JobDemandNewData(Parcel in) {
    	type = in.readInt();
    	status = in.readInt();
    	flatType = in.readInt();
    	areaType = in.readInt();
    	area = in.readInt();
    	effectArea = in.readInt();
    	buildingType = in.readInt();
    	floorCount = in.readInt();
    	apartmentCount = in.readInt();
    	buildingStatus = in.readInt();
    	bathJobType = in.readInt();
    	bathJobBrand = in.readInt();
    	bathJobCity = in.readInt();
    	bathJobMontageType = in.readInt();
    	bathAccessoryMontage = in.readInt();
    	withEffect = in.readByte() != 0;
    	withCeilings = in.readByte() != 0;
    	isEmpty = in.readByte() != 0;
    	priceContainsMaterials = in.readByte() != 0;
    	jobDate = in.readInt();
    	estimationVisitRequest = in.readByte() != 0;
    	estimationVisitReal = in.readString();
    	// Builds a new ArrayList from the parcel, so the rebuilt object shares no list with the
    	// sender.
    	photos = in.createStringArrayList();
    	comment = in.readString();
    	// The loader of JobDemandNewAddress resolves the class name that writeParcelable stored.
    	address = in.readParcelable(JobDemandNewAddress.class.getClassLoader());
    	renovationArea = in.readInt();
    	infoNote = in.readString();
    	
    }
}
