/*
 * Holds one live class as a record that Realm stores: its uid, rank, schedule strings, video
 * length and URL, state and type codes, and watched, special and reviewed flags. Each stored field
 * has a realmGet$/realmSet$ pair so a managed proxy can serve it from the database. The author
 * link is marked @Ignore and exists only on the instance. Lesson points to a live class through
 * its live_class field.
 */
package com.quadator.course.entity;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_quadator_course_entity_LiveClassRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LiveClass extends RealmObject implements com_quadator_course_entity_LiveClassRealmProxyInterface {
    public String uid;

    public int rank;

    /**
     * Times are kept as raw strings, and nothing in this class parses or checks their format.
     */
    public String live_at;

    public float video_duration;

    /**
     * state and class_type are bare int codes, and this class defines no constants for them.
     */
    public int state;

    public String started_at;

    public String video_url;

    public int class_type;

    public boolean has_watched;

    public boolean is_special;

    public boolean is_reviewed;

    public int seconds_before_live;

    /**
     * Not stored by Realm, unlike Lesson.author, so a live class read back from Realm has no
     * author here until one is set on the instance.
     */
    @Ignore
    public PublicUser author;

    public LiveClass() {
        // Managed proxies need their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters and setters do plain field access with no conversion; video_duration, for instance,
     * keeps any float it is given.
     */
    @Override
    public int realmGet$class_type() {
        return this.class_type;
    }

    @Override
    public boolean realmGet$has_watched() {
        return this.has_watched;
    }

    @Override
    public boolean realmGet$is_reviewed() {
        return this.is_reviewed;
    }

    @Override
    public boolean realmGet$is_special() {
        return this.is_special;
    }

    @Override
    public String realmGet$live_at() {
        return this.live_at;
    }

    @Override
    public int realmGet$rank() {
        return this.rank;
    }

    @Override
    public int realmGet$seconds_before_live() {
        return this.seconds_before_live;
    }

    @Override
    public String realmGet$started_at() {
        return this.started_at;
    }

    @Override
    public int realmGet$state() {
        return this.state;
    }

    @Override
    public String realmGet$uid() {
        return this.uid;
    }

    @Override
    public float realmGet$video_duration() {
        return this.video_duration;
    }

    @Override
    public String realmGet$video_url() {
        return this.video_url;
    }

    @Override
    public void realmSet$class_type(int class_type) {
        this.class_type = class_type;
    }

    @Override
    public void realmSet$has_watched(boolean has_watched) {
        this.has_watched = has_watched;
    }

    @Override
    public void realmSet$is_reviewed(boolean is_reviewed) {
        this.is_reviewed = is_reviewed;
    }

    @Override
    public void realmSet$is_special(boolean is_special) {
        this.is_special = is_special;
    }

    @Override
    public void realmSet$live_at(String live_at) {
        this.live_at = live_at;
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

    @Override
    public void realmSet$seconds_before_live(int seconds_before_live) {
        this.seconds_before_live = seconds_before_live;
    }

    @Override
    public void realmSet$started_at(String started_at) {
        this.started_at = started_at;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$video_duration(float video_duration) {
        this.video_duration = video_duration;
    }

    @Override
    public void realmSet$video_url(String video_url) {
        this.video_url = video_url;
    }
}
