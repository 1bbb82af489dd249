/*
 * Carries a review's author through a Parcel so that Reviews can nest it. The Parcel constructor
 * reads the two strings in the order writeToParcel writes them, and Reviews reaches that
 * constructor through CREATOR when it calls readParcelable.
 */
package com.torvato.biusta.api.joboffer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The author of a review: a name and an avatar address, which may be null.
 */
public class ReviewUser implements Parcelable {

    private String fullname;
    private String avatar;

    /**
     * Reads fullname before avatar. Changing the order on only one side would swap the two values.
     */
    protected ReviewUser(Parcel in) {
        fullname = in.readString();
        avatar = in.readString();
    }

    public String getFullname() {
        return fullname;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullname);
        dest.writeString(avatar);
    }

    public static final Creator<ReviewUser> CREATOR = new Creator<ReviewUser>() {
        @Override
        public ReviewUser createFromParcel(Parcel in) {
            return new ReviewUser(in);
        }

        @Override
        public ReviewUser[] newArray(int size) {
            return new ReviewUser[size];
        }
    };
}
