/*
 * Plain data holder describing a channel, its owning user and its current live session, with date
 * stamps and boolean flags for mute, unread, admin, live and update states.
 */
package com.quadator.course.entity;

import java.util.Date;

public class Channel {

    public PublicUser user;
    public String uid;
    public String name;
    public String description;
    public String cover_photo;
    public Date latest_activity_at;
    public Date created_at;
    public Date updated_at;
    public LiveSession current_live_session;
    public boolean is_muted;
    public boolean is_unread;
    public boolean is_admin;
    public boolean live_enabled;
    public boolean new_update;
}
