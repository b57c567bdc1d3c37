/*
 * Stores a video in Realm, keyed by url, with hand-written realmGet$/realmSet$ accessors for
 * VideoRealmProxyInterface. The constructor, equals and hashCode go through these accessors. A
 * Realm-managed proxy overrides them, so it reads and writes stored values instead of the plain
 * fields. Fields marked @Ignore live only in memory.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import io.realm.RealmObject;
import io.realm.VideoRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Video extends RealmObject implements VideoRealmProxyInterface {
    @PrimaryKey
    public String url;
    public int play_count;
    public String thumbnail;
    public Float duration;
    public String embed_url;
    public String cdn_url;
    public int type;
    public boolean is_not_supported;

    @Ignore
    public String pdf_url;

    @Ignore
    public boolean is_downloadable;
    @Ignore
    public boolean is_pdf_available;

    public Video(){
        // Lets a managed proxy attach its Realm context before the setter below runs; for a plain
        // instance the check is false.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the setter rather than the field so a proxy also records the default type
        // of 1.
        realmSet$type(1);
        this.is_downloadable = true;
        this.is_pdf_available = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Video)) return false;

        Video video = (Video) o;

        if (realmGet$play_count() != video.realmGet$play_count()) return false;
        if (realmGet$url() != null ? !realmGet$url().equals(video.realmGet$url()) : video.realmGet$url() != null)
            return false;
        if (realmGet$thumbnail() != null ? !realmGet$thumbnail().equals(video.realmGet$thumbnail()) : video.realmGet$thumbnail() != null)
            return false;
        if (realmGet$duration() != null ? !realmGet$duration().equals(video.realmGet$duration()) : video.realmGet$duration() != null)
            return false;
        if (realmGet$cdn_url() != null ? !realmGet$cdn_url().equals(video.realmGet$cdn_url()) : video.realmGet$cdn_url() != null)
            return false;
        return realmGet$embed_url() != null ? realmGet$embed_url().equals(video.realmGet$embed_url()) : video.realmGet$embed_url() == null;

    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals, multiplying by 31 at each step, so equal videos
        // hash alike.
        int result = realmGet$url() != null ? realmGet$url().hashCode() : 0;
        result = 31 * result + realmGet$play_count();
        result = 31 * result + (realmGet$thumbnail() != null ? realmGet$thumbnail().hashCode() : 0);
        result = 31 * result + (realmGet$duration() != null ? realmGet$duration().hashCode() : 0);
        result = 31 * result + (realmGet$cdn_url() != null ? realmGet$cdn_url().hashCode() : 0);
        result = 31 * result + (realmGet$embed_url() != null ? realmGet$embed_url().hashCode() : 0);
        return result;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$play_count() {
        return play_count;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public Float realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$embed_url() {
        return embed_url;
    }

    @Override
    public String realmGet$cdn_url() {
        return cdn_url;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public boolean realmGet$is_not_supported() {
        return is_not_supported;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$play_count(int play_count) {
        this.play_count = play_count;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$duration(Float duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$embed_url(String embed_url) {
        this.embed_url = embed_url;
    }

    @Override
    public void realmSet$cdn_url(String cdn_url) {
        this.cdn_url = cdn_url;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$is_not_supported(boolean is_not_supported) {
        this.is_not_supported = is_not_supported;
    }
}
