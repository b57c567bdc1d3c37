/*
 * Plain data holder for a live programme: goal, start and end times as strings, stream and group
 * links, authors, topic groups, batch group, channel, next class, class length and enrolment
 * flags. It has no behaviour.
 */
package com.quadator.course.entity;

import com.quadator.consumption.entitiesModule.batchGroup.BatchGroupData;

import java.util.List;

public class LiveProgramme {
    public String goal_text;
    public String fb_group;
    public String ends_at;
    public String starts_at;
    public String livestream_url;
    public String goal_uid;

    public List<AuthorWrapperPublicUser> authors;

    public List<TopicGroup> topic_groups;

    public BatchGroupData batch_group;

    public Channel channel;

    public LiveClass next_class;

    public int class_duration;

    public boolean is_enrolled;

    public boolean through_subscription;


}
