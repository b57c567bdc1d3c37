/*
 * Links a uid with a lesson and the list of topics attached to it.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.List;

public class PendingEducatorLesson {
    public String uid;
    public List<Topic> topics;
    public Lesson lesson;
}
