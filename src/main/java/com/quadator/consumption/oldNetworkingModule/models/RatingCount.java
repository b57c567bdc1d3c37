/*
 * Holds per-star rating counts as a Realm-stored object that can also be passed between Android
 * components as a Parcel. The @SerializedName keys "1" to "5" map numeric JSON keys onto the five
 * named fields. writeToParcel and the Parcel constructor must keep the same one-to-five star
 * order.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RatingCount extends RealmObject implements Parcelable {
    @SerializedName("1")
    public long oneStar;

    @SerializedName("2")
    public long twoStar;

    @SerializedName("3")
    public long threeStar;

    @SerializedName("4")
    public long fourStar;

    @SerializedName("5")
    public long fiveStar;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(oneStar);
        parcel.writeLong(twoStar);
        parcel.writeLong(threeStar);
        parcel.writeLong(fourStar);
        parcel.writeLong(fiveStar);
    }

    public RatingCount() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, so reordering either side scrambles the
     * counts between stars.
     */
    public RatingCount(Parcel in) {
        this.oneStar = in.readLong();
        this.twoStar = in.readLong();
        this.threeStar = in.readLong();
        this.fourStar = in.readLong();
        this.fiveStar = in.readLong();
    }

    public static final Creator<RatingCount> CREATOR = new Creator<RatingCount>() {
        public RatingCount createFromParcel(Parcel source) {
            return new RatingCount(source);
        }

        public RatingCount[] newArray(int size) {
            return new RatingCount[size];
        }
    };
}
