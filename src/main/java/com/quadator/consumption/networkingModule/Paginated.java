/*
 * Holds one page of a paged list response: a total count, links to the next and previous pages,
 * this page's items and an unseen counter. Implementing Parcelable lets a page travel through an
 * Android Parcel, where writeToParcel and the Parcel constructor must handle the same fields in
 * the same order: count, then next, then previous. equals and hashCode both cover all five fields.
 */
package com.quadator.consumption.networkingModule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Paginated<SingularModel> implements Parcelable {
    public int count = 0;
    public String next;
    public String previous;
    public List<SingularModel> results;
    public int unseen = 0;

    public Paginated() {

    }

    public Paginated(int count, String next, String previous, List<SingularModel> results) {
        this.count = count;
        this.next = next;
        this.previous = previous;
        this.results = results;
    }

    /**
     * Reads an int and then two strings, matching the write order exactly, so results stays null
     * and unseen stays 0 on the rebuilt object.
     */
    public Paginated(Parcel in) {
        count = in.readInt();
        next = in.readString();
        previous = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Paginated)) return false;

        Paginated<?> that = (Paginated<?>) o;

        if (count != that.count) return false;
        if (unseen != that.unseen) return false;
        // A null link on both sides counts as equal, while a null link on only one side does not.
        if (next != null ? !next.equals(that.next) : that.next != null) return false;
        if (previous != null ? !previous.equals(that.previous) : that.previous != null)
            return false;
        return results != null ? results.equals(that.results) : that.results == null;

    }

    @Override
    public int hashCode() {
        // Mixes in the same five fields that equals compares, so equal pages give equal hashes.
        // Each step multiplies by 31 and then adds the next field's hash, using 0 for a null
        // field.
        int result = count;
        result = 31 * result + (next != null ? next.hashCode() : 0);
        result = 31 * result + (previous != null ? previous.hashCode() : 0);
        result = 31 * result + (results != null ? results.hashCode() : 0);
        result = 31 * result + unseen;
        return result;
    }

    public static final Creator<Paginated> CREATOR = new Creator<Paginated>() {
        @Override
        public Paginated createFromParcel(Parcel in) {
            return new Paginated(in);
        }

        @Override
        public Paginated[] newArray(int size) {
            return new Paginated[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(count);
        parcel.writeString(next);
        parcel.writeString(previous);
    }
}
