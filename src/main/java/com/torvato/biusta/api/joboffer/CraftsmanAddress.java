/*
 * Holds one address of a craftsman together with start and end hours for workdays, Saturday and
 * Sunday, and carries it across a Parcel. It is read-only: the only constructor takes a Parcel and
 * there are no setters, so outside unparcelling the fields can be set only by reflection. Eleven
 * values move in one fixed order: three strings, then two floats, then six hour strings.
 */
package com.torvato.biusta.api.joboffer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A craftsman's address and working hours, parcelled inside Craftsman. open must not be null. An
 * hour is either null or written like "09:00:00".
 */
public class CraftsmanAddress implements Parcelable {

    private String open;
    private String cityName;
    private String districtName;
    private float lat;
    private float lon;
    /**
     * Each day keeps its start and end in separate fields. Nothing here checks that both are set
     * or that the start comes first, so a pair such as "18:00:00" to "09:00:00" passes through
     * unchanged.
     */
    private String workdayStart;
    private String workdayEnd;
    private String saturdayStart;
    private String saturdayEnd;
    private String sundayStart;
    private String sundayEnd;

    /**
     * Reads in declaration order, which is the order writeToParcel writes.
     */
    protected CraftsmanAddress(Parcel in) {
        open = in.readString();
        cityName = in.readString();
        districtName = in.readString();
        // The two floats sit between the strings. Reading them at any other point would misread
        // both the coordinates and the hours that follow.
        lat = in.readFloat();
        lon = in.readFloat();
        workdayStart = in.readString();
        workdayEnd = in.readString();
        saturdayStart = in.readString();
        saturdayEnd = in.readString();
        sundayStart = in.readString();
        sundayEnd = in.readString();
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

    public String getWorkdayStart() {
        return workdayStart;
    }

    public String getWorkdayEnd() {
        return workdayEnd;
    }

    public String getSaturdayStart() {
        return saturdayStart;
    }

    public String getSaturdayEnd() {
        return saturdayEnd;
    }

    public String getSundayStart() {
        return sundayStart;
    }

    public String getSundayEnd() {
        return sundayEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same eleven values in the order the constructor reads them. Any of the strings
     * may be null, and readString brings a null back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(open);
        dest.writeString(cityName);
        dest.writeString(districtName);
        dest.writeFloat(lat);
        dest.writeFloat(lon);
        dest.writeString(workdayStart);
        dest.writeString(workdayEnd);
        dest.writeString(saturdayStart);
        dest.writeString(saturdayEnd);
        dest.writeString(sundayStart);
        dest.writeString(sundayEnd);
    }

    /**
     * Craftsman rebuilds its address list with this field, so it must stay public, static and
     * final.
     */
    public static final Creator<CraftsmanAddress> CREATOR = new Creator<CraftsmanAddress>() {
        @Override
        public CraftsmanAddress createFromParcel(Parcel in) {
            return new CraftsmanAddress(in);
        }

        @Override
        public CraftsmanAddress[] newArray(int size) {
            return new CraftsmanAddress[size];
        }
    };
}
