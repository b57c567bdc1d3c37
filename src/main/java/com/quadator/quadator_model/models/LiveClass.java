/*
 * Holds one class session's schedule, timing, state and playback fields as a Realm-persisted
 * record.
 */
package com.quadator.quadator_model.models;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class LiveClass extends RealmObject {

    public String uid;

    public String live_at;
    public String started_at;
    public int seconds_before_live;
    public float video_duration;
    public int rank;

    /**
     * Realm does not store fields marked Ignore, so author is held only in memory.
     */
    @Ignore
    public PublicUser author;

    public int state;
    public String video_url;

    public int class_type;

    public boolean is_reviewed;

    public boolean has_watched;

    public boolean is_special;
}
