/*
 * Stores a named group in Realm keyed by uid. Groups compare equal only when uid, name and title
 * all match, and getName chooses the label to show.
 */
package com.quadator.course.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TopicGroup extends RealmObject {
    @PrimaryKey
    public String uid;
    public String name;
    public String title;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads objects back.
     */
    public TopicGroup() {
    }

    public TopicGroup(String uid, String name, String title) {
        this.name = name;
        this.title = title;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, unlike an instanceof test.
        if (o == null || getClass() != o.getClass()) return false;

        TopicGroup that = (TopicGroup) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return uid != null ? uid.equals(that.uid) : that.uid == null;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (uid != null ? uid.hashCode() : 0);
        return result;
    }

    public String getName() {
        // Returns title unless it is empty. For example, title "" with name "Science" returns
        // "Science".
        return title.isEmpty() ? name : title;
    }
}
