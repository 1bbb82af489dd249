/*
 * Holds a craftsman's profile and passes it between Android components as a Parcelable. The
 * profile has contact strings, several int ratings, a review count, two capability flags, a
 * guarantee flag, and typed lists of addresses and reviews. Its only constructor takes a Parcel,
 * so an instance is built through CREATOR and changed afterwards with setters. writeToParcel and
 * that constructor must list the fields in the same sequence, which differs from the declaration
 * order.
 */
package com.torvato.biusta.api.joboffer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Craftsman implements Parcelable {

    private boolean canEffect;
    private boolean hasCleaner;
    private ArrayList<CraftsmanAddress> addresses;
    private int rating;
    private ArrayList<Reviews> reviews;
    private int id;
    private String avatar;
    private String phone;
    private String fullname;
    private boolean isGuaranteed;
    private int timingRating;
    private int workRating;
    private int reviewCount;
    private int socialRating;
    private int cleaningRating;


    /**
     * Reads values in the exact order writeToParcel writes them. For example, reviewCount is read
     * right after id and before socialRating, so moving one of those lines alone would put one
     * rating into another field.
     */
    protected Craftsman(Parcel in) {
        canEffect = in.readByte() != 0;
        hasCleaner = in.readByte() != 0;
        // Each nested list is rebuilt with the CREATOR of its element type; a null list reads back
        // as null.
        addresses = in.createTypedArrayList(CraftsmanAddress.CREATOR);
        rating = in.readInt();
        reviews = in.createTypedArrayList(Reviews.CREATOR);
        id = in.readInt();
        reviewCount = in.readInt();
        socialRating = in.readInt();
        timingRating = in.readInt();
        workRating = in.readInt();
        cleaningRating = in.readInt();
        phone = in.readString();
        avatar = in.readString();
        fullname = in.readString();
        isGuaranteed = in.readByte() != 0;
    }

    public boolean canEffect() {
        return canEffect;
    }

    /**
     * Stores whatever flag it is given, in both directions; setCleaner below works the same way
     * for hasCleaner.
     */
    public void setEffect(boolean canEffect) {
        this.canEffect = canEffect;
    }

    public boolean hasCleaner() {
        return hasCleaner;
    }

    public void setCleaner(boolean hasCleaner) {
        this.hasCleaner = hasCleaner;
    }

    public ArrayList<CraftsmanAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<CraftsmanAddress> addresses) {
        this.addresses = addresses;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public ArrayList<Reviews> getReviews() {
        return reviews;
    }

    public void setReviews(ArrayList<Reviews> reviews) {
        this.reviews = reviews;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public boolean isGuaranteed() {
        return isGuaranteed;
    }

    public void setGuaranteed(boolean guaranteed) {
        isGuaranteed = guaranteed;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor: two flag bytes, the address list, rating, the review list, six ints
     * from id to cleaningRating, three strings, and a final flag byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (canEffect ? 1 : 0));
        dest.writeByte((byte) (hasCleaner ? 1 : 0));
        // Each element is written through its own writeToParcel, matching the CREATOR that the
        // constructor uses to read it back.
        dest.writeTypedList(addresses);
        dest.writeInt(rating);
        dest.writeTypedList(reviews);
        dest.writeInt(id);
        dest.writeInt(reviewCount);
        dest.writeInt(socialRating);
        dest.writeInt(timingRating);
        dest.writeInt(workRating);
        dest.writeInt(cleaningRating);
        dest.writeString(phone);
        dest.writeString(avatar);
        dest.writeString(fullname);
        dest.writeByte((byte) (isGuaranteed ? 1 : 0));
    }

    /**
     * Parcel uses this to rebuild a Craftsman through the protected constructor and to allocate
     * arrays of the type.
     */
    public static final Creator<Craftsman> CREATOR = new Creator<Craftsman>() {
        @Override
        public Craftsman createFromParcel(Parcel in) {
            return new Craftsman(in);
        }

        @Override
        public Craftsman[] newArray(int size) {
            return new Craftsman[size];
        }
    };
}
