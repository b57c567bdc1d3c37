/*
 * A topic reference stored in Realm with slug as its primary key, and also passable as a Parcel.
 * Identity is the slug alone: equals and hashCode ignore name, short_name and color, matching the
 * Realm primary key. Both the Parcel constructor and writeToParcel use the order name, short_name,
 * color, slug.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TopicEd extends RealmObject implements Parcelable {
    public String name;
    public String short_name;

    @PrimaryKey
    public String slug;

    public String color;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopicEd topicEd = (TopicEd) o;

        return slug != null ? slug.equals(topicEd.slug) : topicEd.slug == null;
    }

    @Override
    public int hashCode() {
        return slug != null ? slug.hashCode() : 0;
    }

    public TopicEd() {
    }

    /**
     * Sets only the name and leaves the slug primary key null.
     */
    public TopicEd(String name) {
        this.name = name;
    }

    public String getName() {
        // Prefers short_name and falls back to name when short_name is null or empty.
        return short_name == null || short_name.isEmpty() ? name : short_name;
    }

    /**
     * Takes slug as the first argument, unlike the order in which the fields are declared.
     */
    public TopicEd(String slug, String name, String short_name, String color) {
        this.name = name;
        this.short_name = short_name;
        this.slug = slug;
        this.color = color;
    }

    public TopicEd(Parcel in) {
        this.name = in.readString();
        this.short_name = in.readString();
        this.color = in.readString();
        this.slug = in.readString();
    }

    public static final Creator<TopicEd> CREATOR = new Creator<TopicEd>() {
        public TopicEd createFromParcel(Parcel source) {
            return new TopicEd(source);
        }

        public TopicEd[] newArray(int size) {
            return new TopicEd[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.short_name);
        dest.writeString(this.color);
        dest.writeString(this.slug);
    }

    public String getUrl() {
        // Appends the slug to the shared base web URL without adding a separator.
        return QuadatorModelManager.getInstance().getBaseWebUrl() + slug;
    }
}
