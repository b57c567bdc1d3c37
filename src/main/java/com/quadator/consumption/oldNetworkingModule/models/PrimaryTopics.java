/*
 * Plain data for one topic: its category number and label, pin count and pin state, names, summary
 * and description, thumbnail and colour. is_pinned is held as text, not as a boolean.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PrimaryTopics {

    public int category;
    public long pinned_count;
    public String thumbnail;
    public String slug;
    public String summary;
    public String name;
    public String description;
    public String short_name;
    public String color;
    public String is_pinned;
    public String category_display;
}
