/*
 * Holds an edited address together with the id of the stored address it replaces. Callers fill it
 * through setters, and writeToParcel and the protected constructor copy it through a Parcel. It
 * has the fields of the add request plus id, which comes first in both the write and the read. The
 * two lists must keep the same order, since values are read back by position.
 */
package com.torvato.biusta.api.addressupdate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address sent to replace a stored one with the same id. It is parcelled so the editing screen
 * can hand it back to the address list.
 */
public class AddressUpdateBodyData implements Parcelable {

    /**
     * id has a setter but no getter. An instance made with the empty constructor keeps id at 0
     * until setId is called, and in that case 0 is what the parcel carries.
     */
    private int id;
    private String title;
    private float lat;
    private float lon;
    private int cityId;
    private int districtId;
    private String open;

    public AddressUpdateBodyData() {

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in declaration order, which is the order the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first here because the Parcel constructor reads it first.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeFloat(lat);
        dest.writeFloat(lon);
        dest.writeInt(cityId);
        dest.writeInt(districtId);
        dest.writeString(open);
    }

    public static final Creator<AddressUpdateBodyData> CREATOR = new Creator<AddressUpdateBodyData>() {
        @Override
        public AddressUpdateBodyData createFromParcel(Parcel in) {
            return new AddressUpdateBodyData(in);
        }

        @Override
        public AddressUpdateBodyData[] newArray(int size) {
            return new AddressUpdateBodyData[size];
        }
    };

    /**
     * If this first read were dropped or moved, every later value would be misaligned. title would
     * then read from bytes that were written as an int.
     */
    protected AddressUpdateBodyData(Parcel in) {
        id = in.readInt();
        title = in.readString();
        lat = in.readFloat();
        lon = in.readFloat();
        cityId = in.readInt();
        districtId = in.readInt();
        open = in.readString();
    }
}
