/*
 * A named group stored in Realm with uid as its primary key, and also passable as a Parcel. equals
 * and hashCode compare name, title and uid together, while getUrl builds a web link from the base
 * URL and the uid. It also implements Realm's proxy accessor interface, whose realmGet$ and
 * realmSet$ methods here read and write the plain fields directly.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import io.realm.RealmObject;
import io.realm.TopicGroupRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class TopicGroup extends RealmObject implements Parcelable, TopicGroupRealmProxyInterface {
    public String name;
    public String title;

    @PrimaryKey
    public String uid;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopicGroup topicGroup = (TopicGroup) o;

        if (name != null ? !name.equals(topicGroup.name) : topicGroup.name != null) return false;
        if (title != null ? !title.equals(topicGroup.title) : topicGroup.title != null)
            return false;
        return uid != null ? uid.equals(topicGroup.uid) : topicGroup.uid == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (uid != null ? uid.hashCode() : 0);
        return result;
    }

    public TopicGroup() {
    }

    public String getName() {
        // Shows the title unless it is empty, in which case name is used; for example, title ""
        // and name "Science" give "Science".
        return title.isEmpty() ? name : title;
    }

    /**
     * Takes uid first, then name and title, even though the fields are declared in the order name,
     * title, uid.
     */
    public TopicGroup(String uid, String name, String title) {
        this.name = name;
        this.title = title;
        this.uid = uid;
    }

    /**
     * Reads name, title and uid in the same order that writeToParcel writes them.
     */
    public TopicGroup(Parcel in) {
        this.name = in.readString();
        this.title = in.readString();
        this.uid = in.readString();
    }

    public static final Creator<TopicGroup> CREATOR = new Creator<TopicGroup>() {
        public TopicGroup createFromParcel(Parcel source) {
            return new TopicGroup(source);
        }

        public TopicGroup[] newArray(int size) {
            return new TopicGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.uid);
    }

    public String getUrl() {
        // Appends the uid, not a slug, to the base web URL as the path.
        return QuadatorModelManager.getInstance().getBaseWebUrl() + uid;
    }

    /**
     * The uid primary-key accessor pair required by the proxy interface; the getter returns the
     * field as it is.
     */
    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }
}
