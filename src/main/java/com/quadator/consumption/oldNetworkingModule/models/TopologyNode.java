/*
 * Models a node in a tree of levels and passes it between Android components as a Parcelable. Each
 * node has a uid, points up through parent and down through children. Only name, level,
 * parent_uid, uid, title, description, slug, children, parent and has_educator_made_course survive
 * parceling, and every other field comes back at its default. Equality and hashing use uid alone.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopologyNode implements Parcelable {
    /**
     * Level codes matched against level; getNextTopologyName and the ancestor walks depend on
     * these exact values.
     */
    public static final int OBJECTIVE = 10;
    public static final int TOPIC = 15;
    public static final int CONCEPT = 20;
    public static final int CATEGORY = 5;
    public static final int GROUP = 30;
    public String topic_name;
    public PublicUser created_by;
    public boolean is_pinned;
    public String icon;
    public List<TopologyNode> children;
    public String parent_uid;
    public TopologyNode parent;
    public String uid;
    public String title;
    public String description;
    public String price_hike_text;
    public String slug;
    public int level;
    public int pinned_count;
    public List<Course> top_courses;
    public String name;
    public String color;
    public boolean has_educator_made_course = false;
    public boolean is_currently_selected = false;
    public boolean is_practice_session = false;
    public boolean is_iconic_available = false;


    public TopologyNode() {

    }

    /**
     * Copies name into title as well; level stays 0, which getNextTopologyName sends to its
     * default case.
     */
    public TopologyNode(String name, String slug, String uid) {
        this.name = name;
        this.title = name;
        this.slug = slug;
        this.uid = uid;
    }


    /**
     * Reads each field in the same order and type that writeToParcel writes them, so reordering
     * either side shifts every later field. children and parent are rebuilt recursively.
     */
    public TopologyNode(Parcel in) {
        name = in.readString();
        level = in.readInt();
        parent_uid = in.readString();
        uid = in.readString();
        title = in.readString();
        description = in.readString();
        slug = in.readString();
        children = in.createTypedArrayList(CREATOR);
        parent = in.readParcelable(TopologyNode.class.getClassLoader());
        has_educator_made_course = in.readByte() != 0;
    }

    public static final Creator<TopologyNode> CREATOR = new Creator<TopologyNode>() {
        @Override
        public TopologyNode createFromParcel(Parcel in) {
            return new TopologyNode(in);
        }

        @Override
        public TopologyNode[] newArray(int size) {
            return new TopologyNode[size];
        }
    };

    public String name() {
        return name;
    }

    /**
     * Maps level to the label of the level below it: 10 gives "Topic", 15 and 20 both give
     * "Concept", and any unknown level, including 0, gives "Category".
     */
    public String getNextTopologyName() {
        switch (level) {
            case OBJECTIVE:
                return "Topic";

            case TOPIC:
            case CONCEPT:
                return "Concept";

            case CATEGORY:
                return "Goal";

            case GROUP:
                return "Group";

            default:
                return "Category";
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopologyNode goal = (TopologyNode) o;

        // Two nodes whose uid is null count as equal.
        return uid != null ? uid.equals(goal.uid) : goal.uid == null;
    }

    @Override
    public int hashCode() {
        return uid != null ? uid.hashCode() : 0;
    }

    /**
     * Joins ancestor names with " - ", nearest last; the direct parent always appears, higher
     * ancestors only when they are not category or group. E.g. topic "Algebra" under objective
     * "Maths" under category "Science" gives "Maths - Algebra"; with no parent the result is "".
     */
    public String getTopologyString() {
        TopologyNode topologyNode = this.parent;
        String topology = "";
        if (topologyNode != null) {
            topology = topologyNode.name;
            topologyNode = topologyNode.parent;
        }
        // Higher ancestors are prepended, except category and group levels
        while (topologyNode != null) {
            if (topologyNode.level != CATEGORY && topologyNode.level != GROUP)
                topology = topologyNode.name + " - " + topology;
            topologyNode = topologyNode.parent;
        }

        return topology;
    }

    /**
     * Skips a group-level parent and returns the grandparent instead; parent must be non-null, or
     * this throws NullPointerException.
     */
    public TopologyNode getCorrectParent() {
        if (parent.level == GROUP) return parent.parent;
        return parent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(level);
        dest.writeString(parent_uid);
        dest.writeString(uid);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(slug);
        dest.writeTypedList(children);
        // Writes the parent recursively, so the whole ancestor chain goes into the parcel, each
        // ancestor with its own children.
        dest.writeParcelable(parent, flags);
        dest.writeByte((byte) (has_educator_made_course ? 1 : 0));
    }
}
