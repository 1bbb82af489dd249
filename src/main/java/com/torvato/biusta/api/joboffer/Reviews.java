package com.torvato.biusta.api.joboffer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One review of a craftsman, parcelled inside Craftsman. comment must not be null, and created
 * must hold a '.' (as in "2021-02-01T12:00:00.000"), since the text before it is parsed.
 */
public class Reviews implements Parcelable {

    private ReviewUser user;
    private String comment;
    private int rating;
    private String created;

    /**
     * Reads in declaration order, which is the order writeToParcel writes. The user is nested with
     * its own class's loader.
     */
    protected Reviews(Parcel in) {
        user = in.readParcelable(ReviewUser.class.getClassLoader());
        comment = in.readString();
        rating = in.readInt();
        created = in.readString();
    }

    public ReviewUser getUser() {
        return user;
    }

    public String getComment() {
        return comment;
    }

    public int getRating() {
        return rating;
    }

    public String getCreated() {
        return created;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        dest.writeString(comment);
        dest.writeInt(rating);
        dest.writeString(created);
    }

    /**
     * Craftsman rebuilds its review list with this field, so it must stay public, static and
     * final.
     */
    public static final Creator<Reviews> CREATOR = new Creator<Reviews>() {
        @Override
        public Reviews createFromParcel(Parcel in) {
            return new Reviews(in);
        }

        @Override
        public Reviews[] newArray(int size) {
            return new Reviews[size];
        }
    };
}
