/*
 * Plain field holder for a channel's owner, live session, flags and timestamps, with no logic.
 */
package com.quadator.quadator_model.models;

import java.util.Date;

/**
 * Class To Define Multiple Data For  a Channel
 */
public class Channel {
    public boolean is_unread;
    public PublicUser user;
    public LiveSession current_live_session;
    /**
     * These three timestamps are java.util.Date objects, unlike the string timestamps in some
     * other models.
     */
    public Date latest_activity_at;
    public boolean live_enabled;
    public String uid;
    public String description;
    public String name;
    public boolean is_muted;
    public boolean is_admin;
    public Date updated_at;
    public Date created_at;
    public boolean new_update;

    public String cover_photo;

}
