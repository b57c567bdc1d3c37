/*
 * Counts ratings per star level and is both a Realm object and an Android Parcelable. Gson's
 * SerializedName fills the counts from JSON keys "1" to "5". writeToParcel and the Parcel
 * constructor move the five counts as longs in one fixed order, one star to five, and CREATOR
 * connects that constructor to Android's unparcelling.
 */
package com.quadator.quadator_model.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RatingCountRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RatingCount extends RealmObject implements Parcelable, RatingCountRealmProxyInterface {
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


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes oneStar through fiveStar in that order; the Parcel constructor must read them in the
     * same order, or the counts shift between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeLong(realmGet$oneStar());
        dest.writeLong(realmGet$twoStar());
        dest.writeLong(realmGet$threeStar());
        dest.writeLong(realmGet$fourStar());
        dest.writeLong(realmGet$fiveStar());
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * makes an empty typed array of the given size.
     */
    public static final Parcelable.Creator<RatingCount> CREATOR
            = new Parcelable.Creator<RatingCount>(){

        @Override
        public RatingCount createFromParcel(Parcel source) {
            return new RatingCount(source);
        }

        @Override
        public RatingCount[] newArray(int size) {
            return new RatingCount[size];
        }
    };

    /**
     * Injects the Realm object context when this is a proxy, then reads the five longs in the
     * order writeToParcel wrote them and stores each through its realmSet$ accessor.
     */
    public RatingCount(Parcel in){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$oneStar(in.readLong());
        realmSet$twoStar(in.readLong());
        realmSet$threeStar(in.readLong());
        realmSet$fourStar(in.readLong());
        realmSet$fiveStar(in.readLong());

    }

    /**
     * Only injects the Realm context when this is a proxy, leaving every count at 0.
     */
    public RatingCount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$fiveStar() {
        return fiveStar;
    }

    @Override
    public long realmGet$fourStar() {
        return fourStar;
    }

    @Override
    public long realmGet$oneStar() {
        return oneStar;
    }

    @Override
    public long realmGet$threeStar() {
        return threeStar;
    }

    @Override
    public long realmGet$twoStar() {
        return twoStar;
    }

    @Override
    public void realmSet$fiveStar(long fiveStar) {
        this.fiveStar = fiveStar;
    }

    @Override
    public void realmSet$fourStar(long fourStar) {
        this.fourStar = fourStar;
    }

    @Override
    public void realmSet$oneStar(long oneStar) {
        this.oneStar = oneStar;
    }

    @Override
    public void realmSet$threeStar(long threeStar) {
        this.threeStar = threeStar;
    }

    @Override
    public void realmSet$twoStar(long twoStar) {
        this.twoStar = twoStar;
    }
}
