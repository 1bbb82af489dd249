/*
 * Holds a job demand as ints, booleans, strings, a list of photo strings and a nested address, and
 * passes it between Android components as a Parcelable. A caller can start from the no-argument
 * constructor and fill it through setters, or CREATOR can rebuild it from a Parcel through the
 * Parcel constructor. writeToParcel writes the fields in one fixed sequence and the Parcel
 * constructor reads them back in that same sequence. That sequence differs from the declaration
 * order, so the two methods must always be changed together. No setter checks or limits its value.
 */
package com.torvato.biusta.api.jobdemand;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class JobDemandSavedData implements Parcelable {

    private int type;
    private int status;
    private int flatType;
    private int buildingStatus;
    private int buildingType;
    private int floorCount;
    private int apartmentCount;
    private int bathJobType;
    private int bathJobBrand;
    private int bathAccessoryMontage;
    private int bathJobMontageType;
    private int bathJobCity;
    private int effectArea;
    private boolean withEffect;
    private boolean withCeilings;
    /**
     * Read by isEmpty() and written by setEmpty(), whose names drop the is prefix of the field.
     */
    private boolean isEmpty;
    private boolean priceContainsMaterials;
    private int jobDate;
    private boolean estimationVisitRequest;
    /**
     * This string and the photos, comment, infoNote and address fields are null until set; a null
     * survives a parcel round trip, because readString and createStringArrayList give back null
     * for a null that was written.
     */
    private String estimationVisitReal;
    private ArrayList<String> photos;
    private String comment;
    private String infoNote;
    private JobDemandSavedAddress address;
    private int area;
    private int areaType;
    private int renovationArea;

    /**
     * Leaves every field at its Java default: ints 0, booleans false, references null.
     */
    public JobDemandSavedData() {
    }


    /**
     * A Parcel holds raw values without field names, so these reads must follow writeToParcel
     * exactly; area is read fourth only because writeToParcel writes area fourth, right after
     * flatType. Swapping two reads, or adding a field on one side only, shifts every later value
     * into the wrong field or misreads the strings.
     */
    protected JobDemandSavedData(Parcel in) {
        type = in.readInt();
        status = in.readInt();
        flatType = in.readInt();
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
        renovationArea = in.readInt();
        areaType = in.readInt();
        // Each boolean comes back from one byte: 0 gives false and any other value gives true,
        // matching the 1 or 0 that writeToParcel writes.
        withEffect = in.readByte() != 0;
        withCeilings = in.readByte() != 0;
        isEmpty = in.readByte() != 0;
        priceContainsMaterials = in.readByte() != 0;
        jobDate = in.readInt();
        estimationVisitRequest = in.readByte() != 0;
        estimationVisitReal = in.readString();
        // A null list comes back as null, not as an empty list.
        photos = in.createStringArrayList();
        comment = in.readString();
        infoNote = in.readString();
        // The class loader of JobDemandSavedAddress lets the Parcel find the nested type; a null
        // address reads back as null.
        address = in.readParcelable(JobDemandSavedAddress.class.getClassLoader());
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
        return bathJobType;
    }

    public int getBathJobBrand() {
        return bathJobBrand;
    }

    public void setBathJobBrand(int bathJobBrand) {
        this.bathJobBrand = bathJobBrand;
    }

    public int getBathJobCity() { return bathJobCity; }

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
        return bathAccessoryMontage;
    }

    public void setBathAccessoryMontage(int bathAccessoryMontage) {
        this.bathAccessoryMontage = bathAccessoryMontage;
    }

    public int getRenovationArea() {
        return renovationArea;
    }

    public void setRenovationArea(int renovationArea) {
        this.renovationArea = renovationArea;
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

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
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
     * Returns the stored list itself, not a copy, so the caller's changes show up in this object
     * and in any later parcel.
     */
    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * Keeps the given reference, so later changes the caller makes to that list also change this
     * object.
     */
    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getInfoNote() {
        return infoNote;
    }

    public void setInfoNote(String infoNote) {
        this.infoNote = infoNote;
    }

    public JobDemandSavedAddress getAddress() {
        return address;
    }

    public void setAddress(JobDemandSavedAddress address) {
        this.address = address;
    }

    /**
     * Returns 0 because the flattened fields hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen ints from type to areaType, then four flag bytes, jobDate, one more flag
     * byte, then estimationVisitReal, the photo list, comment, infoNote and the address; the
     * Parcel constructor reads them in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(flatType);
        dest.writeInt(area);
        dest.writeInt(effectArea);
        dest.writeInt(buildingType);
        dest.writeInt(floorCount);
        dest.writeInt(apartmentCount);
        dest.writeInt(buildingStatus);
        dest.writeInt(bathJobType);
        dest.writeInt(bathJobBrand);
        dest.writeInt(bathJobCity);
        dest.writeInt(bathJobMontageType);
        dest.writeInt(bathAccessoryMontage);
        dest.writeInt(renovationArea);
        dest.writeInt(areaType);
        // For example, withEffect true and withCeilings false write the bytes 1 and then 0.
        dest.writeByte((byte) (withEffect ? 1 : 0));
        dest.writeByte((byte) (withCeilings ? 1 : 0));
        dest.writeByte((byte) (isEmpty ? 1 : 0));
        dest.writeByte((byte) (priceContainsMaterials ? 1 : 0));
        dest.writeInt(jobDate);
        dest.writeByte((byte) (estimationVisitRequest ? 1 : 0));
        dest.writeString(estimationVisitReal);
        dest.writeStringList(photos);
        dest.writeString(comment);
        dest.writeString(infoNote);
        // Passing flags on writes the nested address under the same conditions as this object.
        dest.writeParcelable(address, flags);
    }

    /**
     * Parcel calls createFromParcel to rebuild one object through the Parcel constructor, and
     * newArray to allocate a typed array whose slots all start as null.
     */
    public static final Creator<JobDemandSavedData> CREATOR = new Creator<JobDemandSavedData>() {
        @Override
        public JobDemandSavedData createFromParcel(Parcel in) {
            return new JobDemandSavedData(in);
        }

        @Override
        public JobDemandSavedData[] newArray(int size) {
            return new JobDemandSavedData[size];
        }
    };
}
