/*
 * Moves a topic's data between Android components through a Parcel: writeToParcel emits the fields
 * in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence. Nested related_topics are parceled with this same class, so a whole tree of
 * topics travels as one payload. name() picks the label to show. equals and hashCode work over the
 * same fields, so equal topics always share a hash code.
 */
package com.quadator.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable topic. is_currently_selected is never written, so a copy read back has it false;
 * equals ignores it.
 */
public class Topic implements Parcelable {
    public int id;
    public String summary;
    public String slug;
    public String category;
    public String category_display;
    public String description;
    public String short_name;
    public String name;
    public int educators_count;
    /**
     * Each nested topic is written and read by this class's own parceling, so the list may nest to
     * any depth. A null list round-trips as null, not as an empty list.
     */
    public List<Topic> related_topics;
    public boolean is_primary;
    public boolean is_currently_selected = false;
    public boolean is_pinned;
    public String color;
    public int pinned_count;

    public Topic(Parcel in) {
        // Read order must match writeToParcel exactly: id, is_primary byte, seven strings,
        // educators_count, related_topics, is_pinned byte, color, pinned_count. Any mismatch
        // shifts every later value.
        id = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        is_primary = in.readByte() != 0;

        summary = in.readString();
        slug = in.readString();
        category = in.readString();
        category_display = in.readString();
        description = in.readString();
        short_name = in.readString();
        name = in.readString();

        educators_count = in.readInt();
        // CREATOR builds each element, which re-enters this constructor for every nested topic.
        related_topics = in.createTypedArrayList(Topic.CREATOR);
        is_pinned = in.readByte() != 0;

        color = in.readString();
        pinned_count = in.readInt();
    }

    /**
     * Prefers short_name when it has text and otherwise falls back to name. For example,
     * short_name "" with name "Algebra" gives "Algebra", and both null gives null.
     */
    public String name() {
        return short_name == null || short_name.isEmpty() ? name : short_name;
    }

    /**
     * Only name and slug are set here; id and the counts stay 0, the booleans stay false, and
     * every other reference field stays null.
     */
    public Topic(String name, String slug) {
        this.name = name;
        this.slug = slug;
    }

    /**
     * Android looks up this static field to rebuild topics from a Parcel, and the constructor
     * above uses it for nested lists; newArray serves typed-array reads.
     */
    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Booleans travel as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (is_primary ? 1 : 0));

        dest.writeString(summary);
        dest.writeString(slug);
        dest.writeString(category);
        dest.writeString(category_display);
        dest.writeString(description);
        dest.writeString(short_name);
        dest.writeString(name);

        dest.writeInt(educators_count);
        dest.writeTypedList(related_topics);
        dest.writeByte((byte) (is_pinned ? 1 : 0));
        dest.writeString(color);
        dest.writeInt(pinned_count);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so a subclass instance can compare equal to a
        // plain Topic.
        if (!(o instanceof Topic)) return false;

        Topic topic = (Topic) o;

        if (id != topic.id) return false;
        if (is_primary != topic.is_primary) return false;
        if (educators_count != topic.educators_count) return false;
        if (is_pinned != topic.is_pinned) return false;
        if (pinned_count != topic.pinned_count) return false;
        if (summary != null ? !summary.equals(topic.summary) : topic.summary != null)
            return false;
        if (slug != null ? !slug.equals(topic.slug) : topic.slug != null) return false;
        if (category != null ? !category.equals(topic.category) : topic.category != null)
            return false;
        if (category_display != null ? !category_display.equals(topic.category_display) : topic.category_display != null)
            return false;
        if (description != null ? !description.equals(topic.description) : topic.description != null)
            return false;
        if (short_name != null ? !short_name.equals(topic.short_name) : topic.short_name != null)
            return false;
        if (name != null ? !name.equals(topic.name) : topic.name != null) return false;
        if (color != null ? !color.equals(topic.color) : topic.color != null) return false;
        // List.equals calls equals on each nested topic in turn, so the comparison descends
        // through the whole related_topics tree, and list order matters.
        return related_topics != null ? related_topics.equals(topic.related_topics) : topic.related_topics == null;

    }

    @Override
    public int hashCode() {
        // Folds each field in with a multiply-by-31 step and covers exactly the fields that equals
        // compares. For example, id 7 with is_primary true gives 7, then 31*7+1 = 218 before the
        // strings are added.
        int result = id;
        result = 31 * result + (is_primary ? 1 : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (category_display != null ? category_display.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (short_name != null ? short_name.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + educators_count;
        result = 31 * result + (related_topics != null ? related_topics.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (is_pinned ? 1 : 0);
        result = 31 * result + pinned_count;
        return result;
    }
}
