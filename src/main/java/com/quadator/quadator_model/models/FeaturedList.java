/*
 * Mutable holder for a list's metadata, author, topic, progress and a page of featured educators,
 * filled field by field. Only the two small methods carry any logic.
 */
package com.quadator.quadator_model.models;

import com.quadator.consumption.oldNetworkingModule.models.Topic;

public class FeaturedList {

    public String uid;
    public String name;
    public String description;
    public String permalink;
    public String slug;
    public String color;
    public int privacy;
    public String privacy_display;
    public String language_display;
    public int language;
    public int type;
    public String thumbnail_url;
    public String created_at;
    public PublicUser author;
    public FeaturedListTracking progress;
    public Topic topic;
    public Paginated<PublicUser> featured_educators;
    public boolean course_exists;
    public int courses_count;
    public boolean is_saved;
    public boolean is_featured;
    public int save_count = 0;

    public FeaturedList() {

    }

    public String getUrl(){
        return permalink;
    }

    /**
     * Type code 1 marks an editable list, and every other value, including the default 0, does
     * not.
     */
    public boolean isEditable() {
        return type == 1;
    }
}
