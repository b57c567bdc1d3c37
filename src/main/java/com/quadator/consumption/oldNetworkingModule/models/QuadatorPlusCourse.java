/*
 * Holds a course's details as public fields, linked to its goal node, its next live class and its
 * authors; its only behavior builds a closing-date message from applications_close_at.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.quadator.consumption.oldNetworkingModule.utils.DateTimeFormatUtil;

import java.util.List;

public class QuadatorPlusCourse {
    public String uid;
    public String name;
    public String author_msg;
    public String title;
    public String description;
    public String offered_fee;
    public String start_at;
    public String goto_link;
    public int sessions_count;
    public String applications_close_at;
    public String slug;
    public String app_cover_photo;
    public String url;
    public String permalink;
    public TopologyNode goal;
    public int available_seats;
    public String fb_group;
    public boolean is_enrolled;
    public QuadatorLiveClass next_class;
    public String web_cover_photo;
    public String cover_photo;
    public PublicUser author;
    public List<PublicUser> authors;

    /**
     * Returns no count of days: it puts a fixed phrase before applications_close_at as formatted
     * by DateTimeFormatUtil.
     */
    public String daysLeft() {
        return "Applications close on " + DateTimeFormatUtil.getFormattedDate(applications_close_at);
    }
}
