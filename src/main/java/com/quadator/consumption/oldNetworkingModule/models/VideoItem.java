/*
 * Stores a video entry in Realm, keyed by key, and can also be sent as a Parcelable. It chooses
 * the URL to play by type: player videos use cdn_url and YouTube videos use embed_url. Every read
 * and write goes through realmGet$/realmSet$, so a managed proxy sees stored values. The parcel
 * constructor reads the eight fields in exactly the order that writeToParcel writes them.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.VideoItemRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class VideoItem extends RealmObject implements Parcelable, VideoItemRealmProxyInterface {
    /**
     * Values of type that decide which URL and suffix getVideoUrl returns.
     */
    public static final int VIDEO_TYPE_PLAYER = 1;
    public static final int VIDEO_TYPE_YOUTUBE = 2;
    @PrimaryKey
    public String key;
    public String url;
    public float duration;
    public String thumbnail;
    public String embed_url;
    public long play_count;
    public String cdn_url;
    /**
     * Boxed Integer that starts as VIDEO_TYPE_PLAYER. If it is null, the unboxing in getVideoUrl
     * and writeToParcel throws NullPointerException.
     */
    public Integer type;

    public VideoItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type(VIDEO_TYPE_PLAYER);
    }

    /**
     * Sets the player default first and then overwrites every field from the parcel, type last;
     * the read order must match writeToParcel or later fields shift.
     */
    public VideoItem(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type(VIDEO_TYPE_PLAYER);
        realmSet$key(in.readString());
        realmSet$url(in.readString());
        realmSet$duration(in.readFloat());
        realmSet$thumbnail(in.readString());
        realmSet$embed_url(in.readString());
        realmSet$play_count(in.readLong());
        realmSet$cdn_url(in.readString());
        realmSet$type(in.readInt());
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public float getDuration() {
        return realmGet$duration();
    }

    public void setDuration(float duration) {
        realmSet$duration(duration);
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    public long getPlay_count() {
        return realmGet$play_count();
    }

    public void setPlay_count(long play_count) {
        realmSet$play_count(play_count);
    }

    public String getEmbed_url() {
        return realmGet$embed_url();
    }

    public void setEmbed_url(String embed_url) {
        realmSet$embed_url(embed_url);
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Same as getVideoUrl(false), so player URLs get the autoPlay=false suffix.
     */
    public String getVideoUrl() {
        return getVideoUrl(false);
    }

    /**
     * Turns a missing thumbnail into an empty string so callers need no null check.
     */
    public String getThumbnailUrl() {
        if (realmGet$thumbnail() == null) {
            return "";
        }
        return realmGet$thumbnail();
    }

    /**
     * Player type uses cdn_url and appends "&autoPlay=false" only when autoPlay is false and
     * the URL is non-null. The "&" presumes cdn_url already has a query string.
     */
    public String getVideoUrl(boolean autoPlay) {
        if (realmGet$type() == VIDEO_TYPE_PLAYER) {
            // E.g. cdn_url "v.mp4?id=7" with autoPlay false gives "v.mp4?id=7&autoPlay=false";
            // with autoPlay true it is returned as is.
            String videoUrl = realmGet$cdn_url();
            if (!autoPlay && videoUrl != null)
                videoUrl += "&autoPlay=false";

            return videoUrl;

        } else if (realmGet$type() == VIDEO_TYPE_YOUTUBE) {
            // The autoPlay flag is ignored here: an embed_url of "/embed/abc" becomes
            // "/embed/abc?c=false", and null stays null.
            String videoUrl = realmGet$embed_url();
            if (videoUrl != null)
                videoUrl += "?c=false";
            return videoUrl;
        } else {
            // Any other type falls back to the raw embed_url with no suffix.
            return realmGet$embed_url();
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format that VideoItem(Parcel) reads back, so both must
        // change together.
        dest.writeString(realmGet$key());
        dest.writeString(realmGet$url());
        dest.writeFloat(realmGet$duration());
        dest.writeString(realmGet$thumbnail());
        dest.writeString(realmGet$embed_url());
        dest.writeLong(realmGet$play_count());
        dest.writeString(realmGet$cdn_url());
        dest.writeInt(realmGet$type());
    }

    /**
     * Plain field accessors behind the interface; a Realm proxy overrides them to reach stored
     * data.
     */
    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public float realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public String realmGet$embed_url() {
        return embed_url;
    }

    @Override
    public long realmGet$play_count() {
        return play_count;
    }

    @Override
    public String realmGet$cdn_url() {
        return cdn_url;
    }

    @Override
    public Integer realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$duration(float duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$embed_url(String embed_url) {
        this.embed_url = embed_url;
    }

    @Override
    public void realmSet$play_count(long play_count) {
        this.play_count = play_count;
    }

    @Override
    public void realmSet$cdn_url(String cdn_url) {
        this.cdn_url = cdn_url;
    }

    @Override
    public void realmSet$type(Integer type) {
        this.type = type;
    }
}
