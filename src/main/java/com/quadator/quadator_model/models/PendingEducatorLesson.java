package com.quadator.quadator_model.models;

import java.util.List;

/**
 * Lesson with its topics; PendingEducator.getLesson reads lesson from here.
 */
public class PendingEducatorLesson {
    public Lesson lesson;
    public List<Topic> topics;
    public String uid;
}
