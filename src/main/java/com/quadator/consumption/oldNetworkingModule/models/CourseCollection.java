/*
 * Models a course collection that is stored as a Realm object keyed by uid and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair: they
 * write and read the same fields in the same order, with each nullable date sent as a long and -1
 * standing for null. Most members are plain getters and setters. getThumbnailUrl and getUrl derive
 * display values, the latter by joining a base web URL from QuadatorModelManager with the slug and
 * uid.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class CourseCollection extends RealmObject implements Parcelable {

    /**
     * Mutable static rather than final, so a change made anywhere is seen by every reader of it.
     */
    public static int MIN_LESSON_TO_PUBLISH_COLLECTION = 2;

    /**
     * Status codes step by 10; both constructors start status at 0, which equals CREATED.
     */
    public static final int CREATED = 0;
    public static final int READY_PUBLISH = 10;
    public static final int PUBLISH = 20;
    public static final int UNPUBLISH = 30;
    public static final int REQUEST_CHANGE = 40;

    public CollectionAuthor author;
    public String name;
    public String slug;
    /**
     * Realm primary key, so each stored collection needs its own uid.
     */
    @PrimaryKey
    public String uid;
    public String description;
    public String targeted_for;
    public String language;
    public String language_display;
    public int item_count = 0;
    public String thumbnail;
    public boolean is_completed = false;
    public boolean is_default_thumbnail;
    public Boolean is_public = false;
    public boolean is_active = false;
    public String permalink;
    public float avg_rating = 0;
    public long total_reviews = 0;
    public long total_ratings = 0;
    public Date created_at;
    public Integer status;
    /**
     * Boxed Integer; the parcel code sends it with writeValue and readValue, which also carry a
     * null value.
     */
    public Integer all_item_count = 0;
    public RealmList<TopicEd> topics;
    public RatingCount rating_counts;
    public Date last_item_added_at;

    /**
     * Repeats the field initializers; status has no initializer, so this is where it becomes 0
     * instead of null.
     */
    public CourseCollection(){
        this.item_count = 0;
        this.is_completed = false;
        this.is_public = false;
        this.is_active = false;
        this.avg_rating = 0;
        this.total_reviews = 0;
        this.total_ratings = 0;
        this.all_item_count = 0;
        this.status = 0;
    }

    /**
     * Rebuilds a collection from a parcel made by writeToParcel. Parcel data carries no field
     * names, so each read must match the write at the same position and with the same type; adding
     * a field means editing both methods in step. The defaults assigned first remain only for
     * fields this constructor does not read.
     */
    public CourseCollection(Parcel in) {
        this.item_count = 0;
        this.is_completed = false;
        this.is_public = false;
        this.is_active = false;
        this.avg_rating = 0;
        this.total_reviews = 0;
        this.total_ratings = 0;
        this.all_item_count = 0;
        this.status = 0;
        this.author = in.readParcelable(CollectionAuthor.class.getClassLoader());
        this.name = in.readString();
        this.slug = in.readString();
        this.uid = in.readString();
        this.description = in.readString();
        this.targeted_for = in.readString();
        this.language = in.readString();
        this.language_display = in.readString();
        this.item_count = in.readInt();
        this.thumbnail = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        this.is_completed = in.readByte() != 0;
        this.is_active = in.readByte() != 0;
        this.permalink = in.readString();
        this.avg_rating = in.readFloat();
        this.total_reviews = in.readLong();
        this.total_ratings = in.readLong();
        long tmpCreated_at = in.readLong();
        // -1 is the marker writeToParcel uses for null; any other value is taken as milliseconds
        // since the epoch.
        this.created_at = tmpCreated_at == -1 ? null : new Date(tmpCreated_at);
        this.all_item_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rating_counts = in.readParcelable(RatingCount.class.getClassLoader());
        long tmpLast_item_added_at = in.readLong();
        this.last_item_added_at = tmpLast_item_added_at == -1 ? null : new Date(tmpLast_item_added_at);
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<CourseCollection> CREATOR = new Creator<CourseCollection>() {
        @Override
        public CourseCollection createFromParcel(Parcel in) {
            return new CourseCollection(in);
        }

        @Override
        public CourseCollection[] newArray(int size) {
            return new CourseCollection[size];
        }
    };

    /**
     * Returns an empty string in place of null so callers never get null; any other value,
     * including an empty string, passes through unchanged.
     */
    public String getThumbnailUrl() {
        if (thumbnail == null)
            return "";

        return thumbnail;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public Date getLast_item_added_at() {
        return last_item_added_at;
    }

    public void setLast_item_added_at(Date last_item_added_at) {
        this.last_item_added_at = last_item_added_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public CollectionAuthor getAuthor() {
        return author;
    }

    public void setAuthor(CollectionAuthor author) {
        this.author = author;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTargeted_for() {
        return targeted_for;
    }

    public void setTargeted_for(String targeted_for) {
        this.targeted_for = targeted_for;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean is_completed() {
        return is_completed;
    }

    public void setIs_completed(boolean is_completed) {
        this.is_completed = is_completed;
    }

    public boolean is_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public float getAvg_rating() {
        return avg_rating;
    }

    public void setAvg_rating(float avg_rating) {
        this.avg_rating = avg_rating;
    }

    public long getTotal_reviews() {
        return total_reviews;
    }

    public void setTotal_reviews(long total_reviews) {
        this.total_reviews = total_reviews;
    }

    public long getTotal_ratings() {
        return total_ratings;
    }

    public void setTotal_ratings(long total_ratings) {
        this.total_ratings = total_ratings;
    }

    public RatingCount getRating_counts() {
        return rating_counts;
    }

    public void setRating_counts(RatingCount rating_counts) {
        this.rating_counts = rating_counts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds the address by plain concatenation: base "B/", slug "intro" and uid "u1" give
     * "B/course/intro/u1". No slash is inserted after the base, so whatever the base ends with is
     * kept as is.
     */
    public String getUrl() {

        String url = QuadatorModelManager.getInstance().getBaseWebUrl() +
                "course/" + slug + "/" + uid;

        return url;

    }

    /**
     * Field order here defines the layout the Parcel constructor reads. author and rating_counts
     * go through writeParcelable, so their types must be Parcelable, and they are read back with
     * their own class loaders.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.author, flags);
        dest.writeString(this.name);
        dest.writeString(this.slug);
        dest.writeString(this.uid);
        dest.writeString(this.description);
        dest.writeString(this.targeted_for);
        dest.writeString(this.language);
        dest.writeString(this.language_display);
        dest.writeInt(this.item_count);
        dest.writeString(this.thumbnail);
        dest.writeByte(this.is_completed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_active ? (byte) 1 : (byte) 0);
        dest.writeString(this.permalink);
        dest.writeFloat(this.avg_rating);
        dest.writeLong(this.total_reviews);
        dest.writeLong(this.total_ratings);
        // getTime gives milliseconds since the epoch; a null date is written as -1 so the reader
        // can restore it as null.
        dest.writeLong(this.created_at != null ? this.created_at.getTime() : -1);
        dest.writeValue(this.all_item_count);
        dest.writeParcelable(this.rating_counts, flags);
        dest.writeLong(this.last_item_added_at != null ? this.last_item_added_at.getTime() : -1);
    }
}
