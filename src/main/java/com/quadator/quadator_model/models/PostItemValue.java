/*
 * Stores a post as a Realm record that can also be passed between Android components as a
 * Parcelable and built from JSON through the nested Gson deserializer. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them. A missing creation date is encoded
 * as -1, and the two flags are each stored as a single byte. updateFromPost refreshes the editable
 * text and video details from a Post. The deserializer parses dates with a fixed pattern that has
 * no time zone, then stamps the post's uid onto its video as the video's key.
 */
package com.quadator.quadator_model.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.Date;
import com.quadator.consumption.oldNetworkingModule.models.CourseCollection;
import com.quadator.consumption.oldNetworkingModule.models.VideoItem;

public class PostItemValue extends RealmObject implements Parcelable {

    public boolean is_active, is_public;
    public CourseCollection collection;

    /**
     * Realm primary key; the deserializer also copies it into the video's key.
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

    public String relative_link;

    public VideoItem video;

    public CollectionAuthor author;

    /**
     * Neither this field nor localUid is carried by the parcel, so a copy read back from a parcel
     * has this null and localUid empty.
     */
    public Integer video_processing_state;


    /**
     * Android rebuilds instances from a parcel through this, delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<PostItemValue> CREATOR = new Parcelable.Creator<PostItemValue>() {
        public PostItemValue createFromParcel(Parcel in) {
            return new PostItemValue(in);
        }

        public PostItemValue[] newArray(int size) {
            return new PostItemValue[size];
        }
    };

    /**
     * Gson uses this no-argument constructor when it builds instances, so the counts start at zero
     * and localUid starts empty unless the JSON sets them.
     */
    public PostItemValue() {
        comments_count = 0;
        recommend_count = 0;
        localUid = "";
    }

    public String realmGet$uid() {
        return uid;
    }

    public VideoItem realmGet$video() {
        return video;
    }

    /**
     * The read order must mirror writeToParcel field for field, or every later value is read from
     * the wrong position.
     */
    public PostItemValue(Parcel in) {
        localUid = "";
        uid = in.readString();
        title = in.readString();
        description = in.readString();
        slug = in.readString();
        comments_count = in.readLong();
        recommend_count = in.readLong();
        long tmpCreated_at = in.readLong();
        // -1 is the marker writeToParcel uses for a null date, so it maps back to null here.
        created_at = tmpCreated_at == -1 ? null : new Date(tmpCreated_at);
        permalink = in.readString();
        relative_link = in.readString();
        // Nested parcelables need their own class loader so their CREATOR can be found.
        video = in.readParcelable(VideoItem.class.getClassLoader());
        author = in.readParcelable(CollectionAuthor.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        is_active = in.readByte() != 0;
        is_public = in.readByte() != 0;
        collection = in.readParcelable(CourseCollection.class.getClassLoader());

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

    public String localUid;

    /**
     * Only title, description and the four video fields are refreshed; slug, counts, links and
     * author stay as stored.
     */
    public void updateFromPost(Post item) {
        title = item.title;
        description = item.description;
        // The video fields are copied only when both sides have a video; if this record has none,
        // the incoming video is not attached.
        if (this.getVideo() != null && item.video != null) {
            this.getVideo().url = item.video.url;
            this.getVideo().duration = item.video.duration;
            this.getVideo().thumbnail = item.video.thumbnail;
            this.getVideo().play_count = item.video.play_count;
        }
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(uid);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(slug);
        dest.writeLong(comments_count);
        dest.writeLong(recommend_count);
        // A null date is written as -1 so the reader can tell it apart from a real timestamp.
        dest.writeLong(created_at != null ? created_at.getTime() : -1);
        dest.writeString(permalink);
        dest.writeString(relative_link);
        dest.writeParcelable(video, flags);
        dest.writeParcelable(author, flags);
        dest.writeByte((byte) (is_active() ? 1 : 0));
        dest.writeByte((byte) (is_public() ? 1 : 0));
        dest.writeParcelable(collection, flags);

    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static class PostItemDeserializer implements JsonDeserializer<PostItemValue> {

        @Override
        public PostItemValue deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            // A fresh Gson without this deserializer registered parses the object reflectively, so
            // the call does not recurse back here; adapters registered on the calling Gson do not
            // apply to nested fields.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            PostItemValue postItemValue = gson.fromJson(json, PostItemValue.class);

            // Posts without a video are returned unchanged.
            if (postItemValue.getVideo() != null)
                postItemValue.getVideo().key = postItemValue.getUid();

            return postItemValue;
        }
    }
}
