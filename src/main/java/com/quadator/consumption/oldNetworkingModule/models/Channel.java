/*
 * Plain channel model combining description, cover photo, owner as PublicUser and the current
 * LiveSession. It carries Date timestamps and per-viewer flags for mute, unread, admin and live.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.Date;

public class Channel {
    public String cover_photo;
    public String description;
    public String name;
    public boolean new_update;
    public boolean is_muted;
    public String uid;
    public Date created_at;
    public Date updated_at;
    public PublicUser user;
    public LiveSession current_live_session;
    public Date latest_activity_at;
    public boolean live_enabled;
    public boolean is_admin;
    public boolean is_unread;
}
