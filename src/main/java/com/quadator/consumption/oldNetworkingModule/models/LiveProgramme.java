/*
 * Plain holder for a live programme: its authors, channel, start and end strings, enrolment flags,
 * next class, goal and topic groups. The constructor sets nothing.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.List;

public class LiveProgramme {
    public List<AuthorWrapperPublicUser> authors;
    public int class_duration;
    public Channel channel;
    public String ends_at ;
    public boolean is_enrolled;
    public boolean through_subscription;
    public LiveClass next_class;
    public String goal_uid;
    public String goal_text;
    public String livestream_url;
    public String starts_at;
    public String fb_group;

    public List<TopicGroup> topic_groups;

    public LiveProgramme() {
    }
}
