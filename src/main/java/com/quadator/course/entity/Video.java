/*
 * Persists a video in Realm, keyed by its url. The @Ignore fields are not stored and hold their
 * initial values on every new instance. equals and hashCode agree on six fields and leave out
 * type, is_not_supported and the unstored fields, while the realmGet$ methods simply return the
 * matching fields.
 */
package com.quadator.course.entity;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Video extends RealmObject {
    @PrimaryKey
    public String url;
    public String embed_url;
    public String thumbnail;
    public String cdn_url;
    public int play_count;

    public boolean is_not_supported;
    /**
     * Boxed, so a missing duration can be stored as null, which equals and hashCode treat as a
     * distinct value.
     */
    public Float duration;

    public int type;

    /**
     * Realm does not save this field, so anything assigned to it is lost when the video is read
     * back from the database.
     */
    @Ignore public boolean is_downloadable = true;
    @Ignore public boolean is_pdf_available = false;
    @Ignore public String pdf_url;


    public Video() {
        // Every Video made through this constructor starts with type 1 until the field is
        // assigned.
        type = 1;
    }

    // The accessors that Realm's bytecode enhancement gives a model; download's helpers call them.
    public int realmGet$type() {
        return type;
    }

    public String realmGet$cdn_url() {
        return cdn_url;
    }

    public String realmGet$embed_url() {
        return embed_url;
    }

    public Float realmGet$duration() {
        return duration;
    }

    public int realmGet$play_count() {
        return play_count;
    }

    public boolean realmGet$is_not_supported() {
        return is_not_supported;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Video)) return false;

        Video video = (Video) o;

        // Two videos that differ only in type, is_not_supported or the unstored fields still
        // compare equal.
        if (play_count != video.play_count) return false;
        if (url != null ? !url.equals(video.url) : video.url != null) return false;
        if (thumbnail != null ? !thumbnail.equals(video.thumbnail) : video.thumbnail != null)
            return false;
        if (duration != null ? !duration.equals(video.duration) : video.duration != null)
            return false;
        if (cdn_url != null ? !cdn_url.equals(video.cdn_url) : video.cdn_url != null)
            return false;
        return embed_url != null ? embed_url.equals(video.embed_url) : video.embed_url == null;

    }

    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + play_count;
        result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (cdn_url != null ? cdn_url.hashCode() : 0);
        result = 31 * result + (embed_url != null ? embed_url.hashCode() : 0);
        return result;
    }
}
