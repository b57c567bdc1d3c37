/*
 * Wraps one page of a list result: a total count, an unseen count, links to the next and previous
 * pages, and the page's items. getIdLt reads the id_lt query value from the next link, and equals
 * and hashCode cover all five fields. Only count, next and previous go into a Parcel, written and
 * read in that order.
 */
package com.quadator.quadator_model.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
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

    @SuppressWarnings({"SimplifiableIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof on the raw type means pages with different element types can still compare
        // equal when their fields match.
        if (!(o instanceof Paginated)) {
            return false;
        }

        Paginated paginated = (Paginated) o;

        if (count != paginated.count) {
            return false;
        }
        if (unseen != paginated.unseen) {
            return false;
        }
        if (next != null ? !next.equals(paginated.next) : paginated.next != null) {
            return false;
        }
        if (previous != null ? !previous.equals(paginated.previous) : paginated.previous != null) {
            return false;
        }
        // List equality is element by element in order, so the same items in another order make
        // the pages unequal.
        return results != null ? results.equals(paginated.results) : paginated.results == null;
    }

    @Override
    public int hashCode() {
        int result = count;
        result = 31 * result + unseen;
        result = 31 * result + (next != null ? next.hashCode() : 0);
        result = 31 * result + (previous != null ? previous.hashCode() : 0);
        result = 31 * result + (results != null ? results.hashCode() : 0);
        return result;
    }

    // Parses next as a URI and returns its id_lt query value, e.g. "items/?id_lt=42" gives "42";
    // null when next is null or has no id_lt.
    public String getIdLt() {
        if (next != null) {
            Uri nextUrl = Uri.parse(next);
            return nextUrl.getQueryParameter("id_lt");
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these three back in this order, leaving unseen at 0 and
        // results null.
        dest.writeInt(this.count);
        dest.writeString(this.next);
        dest.writeString(this.previous);
    }

    public Paginated(Parcel in) {
        this.count = in.readInt();
        this.next = in.readString();
        this.previous = in.readString();
    }

    public static final Parcelable.Creator<Paginated> CREATOR = new Parcelable.Creator<Paginated>() {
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
