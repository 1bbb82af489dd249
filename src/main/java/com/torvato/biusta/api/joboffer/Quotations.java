package com.torvato.biusta.api.joboffer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A craftsman's quotation for a demand, with the craftsman nested. status is 0 new, 1 called,
 * 2 job started. note must not be null, and price is a whole amount.
 */
public class Quotations implements Parcelable {

    private int id;
    private int demandId;
    private int craftsmanId;
    private int price;
    private String note;
    private int status;
    private Craftsman craftsman;

    /**
     * Reads in declaration order, which is the order writeToParcel writes. The craftsman is nested
     * with its own class's loader.
     */
    protected Quotations(Parcel in) {
        id = in.readInt();
        demandId = in.readInt();
        craftsmanId = in.readInt();
        price = in.readInt();
        note = in.readString();
        status = in.readInt();
        craftsman = in.readParcelable(Craftsman.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public int getDemandId() {
        return demandId;
    }

    public int getCraftsmanId() {
        return craftsmanId;
    }

    public int getPrice() {
        return price;
    }

    public String getNote() {
        return note;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Craftsman getCraftsman() {
        return craftsman;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(demandId);
        dest.writeInt(craftsmanId);
        dest.writeInt(price);
        dest.writeString(note);
        dest.writeInt(status);
        dest.writeParcelable(craftsman, flags);
    }

    /**
     * JobOfferResponseData rebuilds its quotation list with this field, so it must stay public,
     * static and final.
     */
    public static final Creator<Quotations> CREATOR = new Creator<Quotations>() {
        @Override
        public Quotations createFromParcel(Parcel in) {
            return new Quotations(in);
        }

        @Override
        public Quotations[] newArray(int size) {
            return new Quotations[size];
        }
    };
}
