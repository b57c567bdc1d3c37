/*
 * Groups a programme's enrolment flags, authors, channel, goal, schedule strings, stream link and
 * the upcoming LiveClass into one plain data holder.
 */
package com.quadator.quadator_model.models;

import java.util.List;

public class LiveProgramme {
    public boolean is_enrolled;
    public boolean through_subscription;
    public List<AuthorWrapperPublicUser> authors;
    public Channel channel;
    public String goal_text;
    public int class_duration;
    public String goal_uid;
    public String fb_group;
    public String starts_at;
    public String ends_at;
    public String livestream_url;
    public LiveClass next_class;
}
