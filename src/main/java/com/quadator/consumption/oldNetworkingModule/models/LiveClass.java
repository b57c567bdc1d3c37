/*
 * Holds one live class as a Realm object, with scheduling values (live_at, started_at,
 * seconds_before_live), playback values (video_url, video_duration), a state code and status
 * flags. Each persisted field has a realmGet$/realmSet$ pair that overrides
 * LiveClassRealmProxyInterface and only reads or writes that field. The author is marked @Ignore,
 * so Realm keeps it only on the in-memory object. No field is marked as a primary key.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import io.realm.LiveClassRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

public class LiveClass extends RealmObject implements LiveClassRealmProxyInterface {

    public String uid;
    public int rank;
    public int class_type;
    public boolean has_watched;
    public boolean is_reviewed;
    public boolean is_special;
    public String live_at ;
    public int state;
    public String started_at;
    public String video_url;
    /**
     * Realm does not store this field, so it holds only what was assigned on this particular
     * instance.
     */
    @Ignore
    public PublicUser author;
    public int seconds_before_live;
    public float video_duration;



    /**
     * A proxy instance has its Realm context injected before anything else happens. No defaults
     * are set, so on a plain instance the numbers start at 0, the flags at false and the strings
     * at null.
     */
    public LiveClass() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns its backing field unchanged. state and class_type are plain ints whose
     * codes this class does not define.
     */
    @Override
    public int realmGet$class_type() {
        return class_type;
    }

    @Override
    public boolean realmGet$has_watched() {
        return has_watched;
    }

    @Override
    public boolean realmGet$is_reviewed() {
        return is_reviewed;
    }

    @Override
    public boolean realmGet$is_special() {
        return is_special;
    }

    @Override
    public String realmGet$live_at() {
        return live_at;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public int realmGet$seconds_before_live() {
        return seconds_before_live;
    }

    @Override
    public String realmGet$started_at() {
        return started_at;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public float realmGet$video_duration() {
        return video_duration;
    }

    @Override
    public String realmGet$video_url() {
        return video_url;
    }

    /**
     * Setters only assign the value, with no range or null checks.
     */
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
