/*
 * Holds one lesson post as a Realm-stored record that can also be sent through an Android Parcel
 * and built from JSON. A nested Gson deserializer parses the JSON with a fixed date pattern and
 * then copies the post's uid onto its video as that video's key. updateFromPost refreshes the
 * title, description and video details from a Post and leaves identity, counters and links alone.
 * Fields can be read directly, through plain getters and setters, or through the
 * realmGet$/realmSet$ pairs, and all three routes touch the same fields.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.PostItemValueRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Every field declared below has a realmGet$/realmSet$ pair that reads or writes it directly.
 */
public class PostItemValue extends RealmObject implements Parcelable, PostItemValueRealmProxyInterface {

    /**
     * uid is the Realm primary key, so two stored items cannot share one; the deserializer also
     * copies it into the video's key.
     */
    @PrimaryKey
    public String uid;
    public String title;
    public String description;
    public String slug;
    public long comments_count;
    public long recommend_count;
    public Date created_at;
    public String permalink;

    public VideoItem video;
    public CollectionAuthor author;
    public boolean is_active;
    public boolean is_public;
    public CourseCollection collection;

    /**
     * Boxed so it can hold null; the parcel code neither writes nor reads it, so a copy rebuilt
     * from a parcel has it null.
     */
    public Integer video_processing_state;

    public String relative_link;

    /**
     * Starts empty rather than null and is left out of the parcel, so a copy rebuilt from a parcel
     * has it empty again.
     */
    public String localUid = "";

    /**
     * When this instance is a Realm proxy, its object context is injected first, before any field
     * is assigned; the counters then start at zero and localUid starts empty.
     */
    public PostItemValue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        comments_count = 0;
        recommend_count = 0;
        localUid = "";
    }

    public boolean is_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean is_public() {
        return is_public;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public CourseCollection getCollection() {
        return collection;
    }

    public void setCollection(CourseCollection collection) {
        this.collection = collection;
    }

    public String getUid() {
        return uid;

    }

    public void setUid(String uid) {
        this.uid = uid;

    }

    /**
     * The lowercase "t" in gettitle and settitle is part of the method names, so callers must use
     * them exactly as written.
     */
    public String gettitle() {
        return title;

    }

    public void settitle(String title) {
        this.title = title;

    }

    public String getDescription() {
        return description;

    }

    public void setDescription(String description) {
        this.description = description;

    }

    public String getSlug() {
        return slug;

    }

    public void setSlug(String slug) {
        this.slug = slug;

    }

    public long getComments_count() {
        return comments_count;

    }

    public void setComments_count(long comments_count) {
        this.comments_count = comments_count;

    }

    public long getRecommend_count() {
        return recommend_count;

    }

    public void setRecommend_count(long recommend_count) {
        this.recommend_count = recommend_count;

    }

    public Date getCreated_at() {
        return created_at;

    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;

    }

    public String getPermalink() {
        return permalink;

    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;

    }

    public String getRelative_link() {
        return relative_link;

    }

    public void setRelative_link(String relative_link) {
        this.relative_link = relative_link;

    }

    public VideoItem getVideo() {
        return video;

    }

    public void setVideo(VideoItem video) {
        this.video = video;

    }

    /**
     * Only the title and description are replaced here; uid, slug, counters, dates, links, author
     * and collection keep their current values.
     */
    public void updateFromPost(Post post) {
        this.title = post.title;
        this.description = post.description;

        // Video details are copied only when both this item and the post have a video; if either
        // is null the current video, or its absence, stays as it is. The four values are copied
        // field by field into the existing video object, not by swapping in the post's video.
        if (this.video != null && post.video != null) {
            this.video.realmSet$url(post.video.realmGet$url());
            this.video.realmSet$duration(post.video.realmGet$duration());
            this.video.realmSet$thumbnail(post.video.realmGet$thumbnail());
            this.video.realmSet$play_count(post.video.realmGet$play_count());
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen values in a fixed order that the Parcel constructor reads back in the same
     * order. A value added here must be read at the same position there, or every later read
     * shifts onto the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.slug);
        dest.writeLong(this.comments_count);
        dest.writeLong(this.recommend_count);
        // A null date is written as -1 and read back as null; any other date is sent as its epoch
        // milliseconds.
        dest.writeLong(this.created_at != null ? this.created_at.getTime() : -1);
        dest.writeString(this.permalink);
        dest.writeString(this.relative_link);
        // The video, author and collection are written as nested parcelables, so each type must
        // itself be Parcelable; a null one is written as null and read back as null.
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.author, flags);
        // Each boolean is sent as a single byte: 1 for true and 0 for false.
        dest.writeByte(this.is_active ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_public ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.collection, flags);
    }

    /**
     * Rebuilds an item from a parcel written by writeToParcel, reading the fields in exactly the
     * order they were written.
     */
    public PostItemValue(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets the same defaults as the no-argument constructor; the reads below then overwrite
        // the counters, while localUid keeps its empty value.
        this.comments_count = 0;
        this.recommend_count = 0;
        this.localUid = "";
        this.uid = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.slug = in.readString();
        this.comments_count = in.readLong();
        this.recommend_count = in.readLong();
        long tmpCreated_at = in.readLong();
        // The -1 sentinel written by writeToParcel becomes null here.
        this.created_at = tmpCreated_at == -1 ? null : new Date(tmpCreated_at);
        this.permalink = in.readString();
        this.relative_link = in.readString();
        // Each nested object is read with its own class's class loader, so the parcel can recreate
        // that type.
        this.video = in.readParcelable(VideoItem.class.getClassLoader());
        this.author = in.readParcelable(CollectionAuthor.class.getClassLoader());
        // Any nonzero byte reads back as true.
        this.is_active = in.readByte() != 0;
        this.is_public = in.readByte() != 0;
        this.collection = in.readParcelable(CourseCollection.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of the given size filled with nulls.
     */
    public static final Creator<PostItemValue> CREATOR = new Creator<PostItemValue>() {
        @Override
        public PostItemValue createFromParcel(Parcel source) {
            return new PostItemValue(source);
        }

        @Override
        public PostItemValue[] newArray(int size) {
            return new PostItemValue[size];
        }
    };

    @Override
    public CollectionAuthor realmGet$author() {
        return author;
    }

    @Override
    public CourseCollection realmGet$collection() {
        return collection;
    }

    @Override
    public long realmGet$comments_count() {
        return comments_count;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public boolean realmGet$is_active() {
        return is_active;
    }

    @Override
    public boolean realmGet$is_public() {
        return is_public;
    }

    @Override
    public String realmGet$localUid() {
        return localUid;
    }

    @Override
    public String realmGet$permalink() {
        return permalink;
    }

    @Override
    public long realmGet$recommend_count() {
        return recommend_count;
    }

    @Override
    public String realmGet$relative_link() {
        return relative_link;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public VideoItem realmGet$video() {
        return video;
    }

    @Override
    public Integer realmGet$video_processing_state() {
        return video_processing_state;
    }

    @Override
    public void realmSet$author(CollectionAuthor author) {
        this.author = author;
    }

    @Override
    public void realmSet$collection(CourseCollection collection) {
        this.collection = collection;
    }

    @Override
    public void realmSet$comments_count(long comments_count) {
        this.comments_count = comments_count;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$is_active(boolean is_active) {
        this.is_active = is_active;
    }

    @Override
    public void realmSet$is_public(boolean is_public) {
        this.is_public = is_public;
    }

    @Override
    public void realmSet$localUid(String localUid) {
        this.localUid = localUid;
    }

    @Override
    public void realmSet$permalink(String permalink) {
        this.permalink = permalink;
    }

    @Override
    public void realmSet$recommend_count(long recommend_count) {
        this.recommend_count = recommend_count;
    }

    @Override
    public void realmSet$relative_link(String relative_link) {
        this.relative_link = relative_link;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$video(VideoItem video) {
        this.video = video;
    }

    @Override
    public void realmSet$video_processing_state(Integer video_processing_state) {
        this.video_processing_state = video_processing_state;
    }

    /**
     * Parses a PostItemValue from JSON and then links the parsed video to its post's uid.
     */
    public static class PostItemDeserializer implements JsonDeserializer<PostItemValue> {

        @Override
        public PostItemValue deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A new Gson is built on every call instead of using the passed context. That new
            // instance has no adapter registered for PostItemValue, so fromJson does not call back
            // into this method and loop.
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Date fields in the JSON must match this pattern, or parsing fails with an exception.
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gsonBuilder.create();
            PostItemValue postItemValue = gson.fromJson(json, PostItemValue.class);
            // After parsing, the video's key is set to the post's uid; a post without a video is
            // returned just as it was parsed.
            if (postItemValue.getVideo() != null) {
                postItemValue.getVideo().realmSet$key(postItemValue.getUid());
            }
            return postItemValue;
        }
    }
}
