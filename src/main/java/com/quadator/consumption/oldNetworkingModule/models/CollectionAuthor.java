/*
 * Author profile that is both stored in Realm, keyed by username, and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the same nine fields
 * in the same order. Any new field must be added to both at the same position, or every later
 * value is read into the wrong field.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CollectionAuthor extends RealmObject implements Parcelable {
    @PrimaryKey
    public String username;

    public String first_name;

    public String last_name;

    public String bio;

    public String avatar;

    public boolean is_following;

    public long followers_count;

    public long follows_count;

    public long posts_count;

    public static final Creator<CollectionAuthor> CREATOR = new Creator<CollectionAuthor>() {
        @Override
        public CollectionAuthor createFromParcel(Parcel in) {
            return new CollectionAuthor(in);
        }

        @Override
        public CollectionAuthor[] newArray(int size) {
            return new CollectionAuthor[size];
        }
    };

    /**
     * Joins first and last name with one space; a null part shows up as the text null.
     */
    public String getName() {
        return first_name + " " + last_name;
    }

    public CollectionAuthor(Parcel in) {
        username = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        bio = in.readString();
        avatar = in.readString();
        // The boolean travels as one byte, written as 1 for true, and any nonzero byte reads back
        // as true.
        is_following = in.readByte() != 0;
        followers_count = in.readLong();
        follows_count = in.readLong();
        posts_count = in.readLong();
    }

    /**
     * Public no-argument constructor, which Realm needs to create instances.
     */
    public CollectionAuthor() { }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(bio);
        dest.writeString(avatar);
        dest.writeByte((byte) (is_following ? 1 : 0));
        dest.writeLong(followers_count);
        dest.writeLong(follows_count);
        dest.writeLong(posts_count);
    }
}
