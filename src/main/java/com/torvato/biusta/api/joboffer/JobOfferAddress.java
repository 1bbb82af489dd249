/*
 * Carries the location of a demand: the open text, the city and district names, and the
 * coordinates. It copies these across a Parcel. Like CraftsmanAddress it has no setters and only a
 * Parcel constructor, so its values come from unparcelling or from reflection. writeToParcel and
 * that constructor share one order of five values.
 */
package com.torvato.biusta.api.joboffer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address of a demand, parcelled inside JobOfferResponseData. open must not be null, since it is
 * trimmed for display.
 */
public class JobOfferAddress implements Parcelable {

    private String open;
    private String cityName;
    private String districtName;
    private float lat;
    private float lon;

    /**
     * Reads in the order writeToParcel writes: three strings, then the two coordinates.
     */
    protected JobOfferAddress(Parcel in) {
        open = in.readString();
        cityName = in.readString();
        districtName = in.readString();
        lat = in.readFloat();
        lon = in.readFloat();
    }

    public String getOpen() {
        return open;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only three strings and two floats are written. The coordinates are floats, so near 29
     * degrees the step between two values is about 0.0000019.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(open);
        dest.writeString(cityName);
        dest.writeString(districtName);
        dest.writeFloat(lat);
        dest.writeFloat(lon);
    }

    /**
     * Android looks this field up by the name CREATOR when JobOfferResponseData is unparcelled, so
     * the name and the public static modifiers must stay.
     */
    public static final Creator<JobOfferAddress> CREATOR = new Creator<JobOfferAddress>() {
        @Override
        public JobOfferAddress createFromParcel(Parcel in) {
            return new JobOfferAddress(in);
        }

        @Override
        public JobOfferAddress[] newArray(int size) {
            return new JobOfferAddress[size];
        }
    };
}
