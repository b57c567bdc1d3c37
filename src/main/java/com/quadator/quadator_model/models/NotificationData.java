/*
 * Carries two strings, seen and read, with value equality and a two-field Parcel round trip in
 * which writeToParcel and the Parcel constructor both go seen, then read.
 */
package com.quadator.quadator_model.models;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"RedundantIfStatement", "SimplifiableIfStatement", "PointlessBooleanExpression", "UnusedDeclaration"})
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
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // NotificationData.
        if (o == null || getClass() != o.getClass()) return false;

        NotificationData data = (NotificationData) o;

        // Two null fields count as equal; a null and a non-null never do.
        if (seen != null ? !seen.equals(data.seen) : data.seen != null) return false;
        return read != null ? read.equals(data.read) : data.read == null;
    }

    @Override
    public int hashCode() {
        // Example: seen "a" and read null give 97 for "a", then 31 * 97 + 0 = 3007.
        int result = seen != null ? seen.hashCode() : 0;
        result = 31 * result + (read != null ? read.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seen);
        dest.writeString(this.read);
    }

    // Must read seen before read to match writeToParcel.
    public NotificationData(Parcel in) {
        this.seen = in.readString();
        this.read = in.readString();
    }

    public static final Parcelable.Creator<NotificationData> CREATOR = new Parcelable.Creator<NotificationData>() {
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
