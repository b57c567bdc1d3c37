/*
 * Describes a lesson post with its author, video, status codes and video type codes, and builds
 * its web link from the model manager's base web URL.
 */
package com.quadator.quadator_model.models;

import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.consumption.oldNetworkingModule.models.Video;

@SuppressWarnings({"UnusedDeclaration"})
public class Post {

    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int META_CREATED = 3;
    public static final int SUCCESS = 8;
    public static final int FAILED = 10;

    public static final int VIDEO_TYPE_PLAYER = 1;
    public static final int VIDEO_TYPE_YOUTUBE = 2;

    public String uid;
    public String permalink;
    public boolean is_public;
    public String title;
    public String description;
    public String slug;
    public PublicUser author;
    public int draw_version = 6;

    public Video video;
    public String key;

    @Override
    public String toString() {
        // May return null when title is unset.
        return title;
    }

    public String getUrl() {
        String baseUrl = QuadatorModelManager.getInstance().getBaseWebUrl();
        // Plain concatenation, so baseUrl must end with a slash; e.g. base "B/", slug "x" and uid
        // "7" give "B/lesson/x/7".
        return baseUrl + "lesson/" + slug + "/" + uid;
    }
}
