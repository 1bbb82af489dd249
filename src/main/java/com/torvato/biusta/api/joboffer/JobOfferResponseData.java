/*
 * Holds a job offer and carries it across Android components as a Parcelable. Besides its ids, it
 * holds the same kinds of job fields as a saved job demand, the completedAt, canceledAt and
 * iteratedAt strings, an iteration count, and a typed list of quotations. Its only constructor
 * reads from a Parcel and is reached through CREATOR; setters change fields afterwards without any
 * checks. writeToParcel and the Parcel constructor handle the fields in one shared sequence, which
 * here matches the declaration order. A new field must therefore go into the same place in both
 * methods.
 */
package com.torvato.biusta.api.joboffer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class JobOfferResponseData implements Parcelable {

    private int id;
    private int userId;
    private int jobType;
    private int status;
    private int flatType;
    private int area;
    private int areaType;
    private int buildingType;
    private int floorCount;
    private int apartmentCount;
    private int buildingStatus;
    private int bathJobType;
    private int bathJobBrand;
    private int bathJobCity;
    private int bathJobMontageType;
    private int bathAccessoryMontage;
    private int renovationArea;
    private boolean withEffect;
    private boolean withCeilings;
    private boolean priceContainsMaterials;
    private int jobDate;
    private boolean estimationVisitRequest;
    private String estimationVisitReal;
    private ArrayList<String> photos;
    /**
     * Stored and parcelled separately from photos; nothing in this class ties it to photos.size().
     */
    private int photoCount;
    private String comment;
    /**
     * Kept apart from address; neither setter updates the other field.
     */
    private int addressId;
    private JobOfferAddress address;
    /**
     * This field, canceledAt and iteratedAt are plain strings that are never parsed here; each
     * stays null until it is set or unless a null was parcelled.
     */
    private String completedAt;
    private String canceledAt;
    private int iteration;
    private String iteratedAt;
    private ArrayList<Quotations> quotations;

    /**
     * Reads values in the same order writeToParcel writes them. For example, photoCount is read
     * right after the photo list, so the int written after the list must be photoCount too;
     * otherwise comment and everything after it would be misread.
     */
    protected JobOfferResponseData(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        jobType = in.readInt();
        status = in.readInt();
        flatType = in.readInt();
        area = in.readInt();
        areaType = in.readInt();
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
        // Each flag is one byte: 0 reads as false and any other value as true.
        withEffect = in.readByte() != 0;
        withCeilings = in.readByte() != 0;
        priceContainsMaterials = in.readByte() != 0;
        jobDate = in.readInt();
        estimationVisitRequest = in.readByte() != 0;
        estimationVisitReal = in.readString();
        // A null list written by writeStringList comes back as null, not as an empty list.
        photos = in.createStringArrayList();
        photoCount = in.readInt();
        comment = in.readString();
        addressId = in.readInt();
        // The class loader of JobOfferAddress lets the Parcel find the nested type; a null address
        // reads back as null.
        address = in.readParcelable(JobOfferAddress.class.getClassLoader());
        completedAt = in.readString();
        canceledAt = in.readString();
        iteration = in.readInt();
        iteratedAt = in.readString();
        // Rebuilt element by element with Quotations.CREATOR; a null list stays null and an empty
        // list comes back empty.
        quotations = in.createTypedArrayList(Quotations.CREATOR);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFlatType() {
        return flatType;
    }

    public void setFlatType(int flatType) {
        this.flatType = flatType;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public int getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(int buildingType) {
        this.buildingType = buildingType;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public int getApartmentCount() {
        return apartmentCount;
    }

    public void setApartmentCount(int apartmentCount) {
        this.apartmentCount = apartmentCount;
    }

    public int getBuildingStatus() {
        return buildingStatus;
    }

    public void setBuildingStatus(int buildingStatus) {
        this.buildingStatus = buildingStatus;
    }

    public int getBathJobType() {
        return bathJobType;
    }

    public void setBathJobType(int bathJobType) {
        this.bathJobType = bathJobType;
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

    public int getBathJobMontageType() {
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
     * Returns the stored list itself, so a caller that edits it also changes this object.
     */
    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * Keeps the given reference rather than a copy.
     */
    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public JobOfferAddress getAddress() {
        return address;
    }

    public void setAddress(JobOfferAddress address) {
        this.address = address;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public String getCanceledAt() {
        return canceledAt;
    }

    public void setCanceledAt(String canceledAt) {
        this.canceledAt = canceledAt;
    }

    public int getIteration() {
        return iteration;
    }

    public void setIteration(int iteration) {
        this.iteration = iteration;
    }

    public String getIteratedAt() {
        return iteratedAt;
    }

    public void setIteratedAt(String iteratedAt) {
        this.iteratedAt = iteratedAt;
    }

    /**
     * Hands out the stored list, so adding or removing quotations through it changes this object
     * directly.
     */
    public ArrayList<Quotations> getQuotations() {
        return quotations;
    }

    public void setQuotations(ArrayList<Quotations> quotations) {
        this.quotations = quotations;
    }

    /**
     * Returns 0 because none of the flattened fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen ints from id to renovationArea, three flag bytes, jobDate, one more flag
     * byte, then estimationVisitReal, photos, photoCount, comment, addressId, address,
     * completedAt, canceledAt, iteration, iteratedAt and the quotations list. This is exactly the
     * sequence the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeInt(jobType);
        dest.writeInt(status);
        dest.writeInt(flatType);
        dest.writeInt(area);
        dest.writeInt(areaType);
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
        // For example, withEffect true, withCeilings false and priceContainsMaterials true write
        // the bytes 1, 0 and 1.
        dest.writeByte((byte) (withEffect ? 1 : 0));
        dest.writeByte((byte) (withCeilings ? 1 : 0));
        dest.writeByte((byte) (priceContainsMaterials ? 1 : 0));
        dest.writeInt(jobDate);
        dest.writeByte((byte) (estimationVisitRequest ? 1 : 0));
        dest.writeString(estimationVisitReal);
        dest.writeStringList(photos);
        dest.writeInt(photoCount);
        dest.writeString(comment);
        dest.writeInt(addressId);
        // Passing flags on writes the nested address under the same conditions as this object.
        dest.writeParcelable(address, flags);
        dest.writeString(completedAt);
        dest.writeString(canceledAt);
        dest.writeInt(iteration);
        dest.writeString(iteratedAt);
        // Each quotation is written through its own writeToParcel, matching Quotations.CREATOR on
        // the read side.
        dest.writeTypedList(quotations);
    }

    /**
     * Parcel calls createFromParcel to rebuild an offer through the protected constructor, and
     * newArray to allocate a typed array whose slots start as null.
     */
    public static final Creator<JobOfferResponseData> CREATOR = new Creator<JobOfferResponseData>() {
        @Override
        public JobOfferResponseData createFromParcel(Parcel in) {
            return new JobOfferResponseData(in);
        }

        @Override
        public JobOfferResponseData[] newArray(int size) {
            return new JobOfferResponseData[size];
        }
    };
}
