/*
 * Wraps one page of results along with a total count, an unseen count and the next and previous
 * page URLs. getIdLt reads the paging cursor out of next. As a Parcelable it carries only count,
 * next and previous, so a rebuilt instance has unseen 0 and results null.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Paginated<SingularModel> implements Parcelable {
    public int count = 0;
    public int unseen = 0;

    public String next;
    public String previous;

    public List<SingularModel> results;

    public Paginated() {
    }

    public Paginated(int count, String next, String previous, List<SingularModel> results) {
        this.count = count;
        this.next = next;
        this.previous = previous;
        this.results = results;
    }

    /**
     * Null-safe comparison of count, unseen, next, previous and results. The raw cast lets pages
     * with different element types compare as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Paginated)) return false;

        Paginated paginated = (Paginated) o;

        if (count != paginated.count) return false;
        if (unseen != paginated.unseen) return false;
        if (next != null ? !next.equals(paginated.next) : paginated.next != null) return false;
        if (previous != null ? !previous.equals(paginated.previous) : paginated.previous != null)
            return false;
        return results != null ? results.equals(paginated.results) : paginated.results == null;

    }

    /**
     * Combines the same five fields as equals, with 0 for null, so equal pages hash alike.
     */
    @Override
    public int hashCode() {
        int result = count;
        result = 31 * result + unseen;
        result = 31 * result + (next != null ? next.hashCode() : 0);
        result = 31 * result + (previous != null ? previous.hashCode() : 0);
        result = 31 * result + (results != null ? results.hashCode() : 0);
        return result;
    }

    /**
     * Returns the id_lt query value of next: a next URL ending in ?id_lt=50 gives "50". Returns
     * null when there is no next page or the parameter is absent.
     */
    public String getIdLt() {
        if(next != null) {
            return Uri.parse(next).getQueryParameter("id_lt");
        }else {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes count, next and previous in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.next);
        dest.writeString(this.previous);
    }

    public Paginated(Parcel in) {
        this.count = in.readInt();
        this.next = in.readString();
        this.previous = in.readString();
    }

    public static final Creator<Paginated> CREATOR = new Creator<Paginated>() {
        @Override
        public Paginated createFromParcel(Parcel source) {
            return new Paginated(source);
        }

        @Override
        public Paginated[] newArray(int size) {
            return new Paginated[size];
        }
    };
}
