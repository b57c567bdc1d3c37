/*
 * A subject topic that travels between Android components as a Parcel and compares by value across
 * all server fields. The Parcel constructor and writeToParcel must keep the same field order.
 * related_topics nests further Topic objects through the same CREATOR, so equality, hashing and
 * parcelling all recurse into that list. is_currently_selected is local UI state: it is left out
 * of equals, hashCode and the Parcel, so it resets to false after unparcelling. getUrl joins the
 * shared base web URL from QuadatorModelManager with the slug.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import java.util.List;

public class Topic implements Parcelable {
    public int id;
    public boolean is_primary;
    public String summary;
    public String slug;
    public String category;
    public String category_display;
    public String description;
    public String short_name;
    public String name;
    public int educators_count;
    public List<Topic> related_topics;
    public String color;
    public boolean is_pinned;
    public int pinned_count;

    public boolean is_currently_selected = false;

    /**
     * Prefers short_name for display and falls back to name when short_name is null or empty; for
     * example, short_name "" and name "Physics" give "Physics".
     */
    public String name() {
        if (short_name == null || short_name.isEmpty()) {
            return name;
        } else {
            return short_name;
        }
    }

    /**
     * Sets only name and slug; the numeric fields stay 0, the flags stay false and related_topics
     * stays null, all of which equals and hashCode handle.
     */
    public Topic(String name, String slug) {
        this.name = name;
        this.slug = slug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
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
        // List equality compares the elements with Topic.equals, so nested related topics must
        // also match field by field.
        return related_topics != null ? related_topics.equals(topic.related_topics) : topic.related_topics == null;
    }

    @Override
    public int hashCode() {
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

    public Topic(Parcel in) {
        this.id = in.readInt();
        // Booleans travel as single bytes: any nonzero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        this.is_primary = in.readByte() != 0;
        this.summary = in.readString();
        this.slug = in.readString();
        this.category = in.readString();
        this.category_display = in.readString();
        this.description = in.readString();
        this.short_name = in.readString();
        this.name = in.readString();
        this.educators_count = in.readInt();
        // Builds the nested list with this class's CREATOR; createTypedArrayList returns null when
        // a null list was written, so a null list survives a round trip.
        this.related_topics = in.createTypedArrayList(Topic.CREATOR);
        // is_pinned is read before color because writeToParcel writes it in that position, which
        // differs from the field declaration order.
        this.is_pinned = in.readByte() != 0;
        this.color = in.readString();
        this.pinned_count = in.readInt();
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        public Topic createFromParcel(Parcel source) {
            return new Topic(source);
        }

        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeByte((byte) (this.is_primary ? 1 : 0));
        dest.writeString(this.summary);
        dest.writeString(this.slug);
        dest.writeString(this.category);
        dest.writeString(this.category_display);
        dest.writeString(this.description);
        dest.writeString(this.short_name);
        dest.writeString(this.name);
        dest.writeInt(this.educators_count);
        // Each nested topic is written with its own writeToParcel, so deep related_topics chains
        // make the Parcel grow recursively.
        dest.writeTypedList(this.related_topics);
        dest.writeByte((byte) (this.is_pinned ? 1 : 0));
        dest.writeString(this.color);
        dest.writeInt(this.pinned_count);
    }

    public String getUrl() {
        // Appends the slug directly and adds no separator, so any separator must already come from
        // the base URL.
        return QuadatorModelManager.getInstance().getBaseWebUrl() + slug;
    }
}
