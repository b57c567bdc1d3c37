/*
 * Describes a lesson post with its author, video and visibility, and builds the post's web address
 * from the shared base URL, slug and uid.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

public class Post {
    public static final int VIDEO_TYPE_PLAYER = 1;
    public static final int VIDEO_TYPE_YOUTUBE = 2;

    /**
     * Named numeric state codes; the values jump from 3 to 8 and from 8 to 10, with nothing named
     * in between.
     */
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int META_CREATED = 3;
    public static final int SUCCESS = 8;
    public static final int FAILED = 10;

    public String uid;
    public String title;
    public String slug;
    public PublicUser author;
    public String description;
    public String permalink;
    public Video video;
    public boolean is_public;
    public String key;
    /**
     * Starts at 6 on every new instance unless it is set otherwise.
     */
    public int draw_version = 6;

    /**
     * Appends "lesson/", then slug, a slash and uid to the base web URL, with no separator added
     * after the base; a null slug or uid appears as the text null.
     */
    public String getUrl() {
        return QuadatorModelManager.getInstance().getBaseWebUrl() + "lesson/" + slug + "/" + uid;
    }

    /**
     * String conversion shows the title alone, or null when the title is unset.
     */
    @Override
    public String toString() {
        return title;
    }
}
