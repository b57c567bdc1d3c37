/*
 * Groups a Lesson, its Topic list and a uid string.
 */
package com.quadator.quadator_model.models;

import java.util.List;
import com.quadator.consumption.oldNetworkingModule.models.Topic;

public class PendingEducatorLesson {
    public Lesson lesson;
    public List<Topic> topics;
    public String uid;
}
