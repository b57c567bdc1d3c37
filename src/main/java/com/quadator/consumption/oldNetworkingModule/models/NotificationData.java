/*
 * Holds a pair of seen and read strings and parcels them so they can pass between Android
 * components.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationData implements Parcelable {
    public String seen;
    public String read;

    public NotificationData(String seen, String read) {
        this.seen = seen;
        this.read = read;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance never equals an instance of a
        // subclass.
        if (o == null || getClass() != o.getClass()) return false;

        NotificationData that = (NotificationData) o;

        if (seen != null ? !seen.equals(that.seen) : that.seen != null) return false;
        return read != null ? read.equals(that.read) : that.read == null;

    }

    /**
     * Built from the same two fields as equals, with 0 for null.
     */
    @Override
    public int hashCode() {
        int result = seen != null ? seen.hashCode() : 0;
        result = 31 * result + (read != null ? read.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seen and then read. The Parcel constructor reads them in the same order, and swapping
     * either side would exchange the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seen);
        dest.writeString(read);
    }

    public NotificationData(Parcel in) {
        this.seen = in.readString();
        this.read = in.readString();
    }

    public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel source) {
            return new NotificationData(source);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };
}
