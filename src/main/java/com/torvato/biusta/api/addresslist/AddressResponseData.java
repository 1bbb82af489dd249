/*
 * Models one saved address, with its id, its title and open text, the ids and names of its city
 * and district, and its coordinates, and round-trips it through a Parcel. The nine fields are
 * three ints, four strings and two floats, mixed together. They go out in writeToParcel and come
 * back in the protected constructor in one shared order, so a new field must be added at the same
 * position in both.
 */
package com.torvato.biusta.api.addresslist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored address of the user, with its city and district names. It is parcelled because a
 * picked address travels in an Intent. lat and lon are floats, since the receiver reads them with
 * getFloat.
 */
public class AddressResponseData implements Parcelable {

    private int id;
    private String title;
    private String open;
    private int cityId;
    private String cityName;
    private int districtId;
    private String districtName;
    private float lat;
    private float lon;

    /**
     * The public empty constructor lets callers build an instance with the setters. Until set, the
     * strings stay null and the ids and coordinates stay 0.
     */
    public AddressResponseData() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in declaration order, which is the order the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(open);
        dest.writeInt(cityId);
        // readString returns null for a null that writeString wrote, so a missing city or district
        // name comes back as null and not as an empty string.
        dest.writeString(cityName);
        dest.writeInt(districtId);
        dest.writeString(districtName);
        // A float keeps about seven significant digits. For example, a latitude of 41.0082376
        // comes back as roughly 41.00824.
        dest.writeFloat(lat);
        dest.writeFloat(lon);
    }

    /**
     * Android finds this field by its exact name, CREATOR, when it unparcels the object. newArray
     * serves reads of typed arrays of this class.
     */
    public static final Creator<AddressResponseData> CREATOR = new Creator<AddressResponseData>() {
        @Override
        public AddressResponseData createFromParcel(Parcel in) {
            return new AddressResponseData(in);
        }

        @Override
        public AddressResponseData[] newArray(int size) {
            return new AddressResponseData[size];
        }
    };

    protected AddressResponseData(Parcel in) {
        id = in.readInt();
        title = in.readString();
        open = in.readString();
        cityId = in.readInt();
        cityName = in.readString();
        districtId = in.readInt();
        districtName = in.readString();
        lat = in.readFloat();
        lon = in.readFloat();
    }
}
