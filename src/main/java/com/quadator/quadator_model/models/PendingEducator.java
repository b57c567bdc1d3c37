/*
 * Holds availability, message, vote flag and lesson data.
 */
package com.quadator.quadator_model.models;

public class PendingEducator {
    public boolean available;
    public String message;
    public boolean can_vote;
    public PendingEducatorLesson data;

    /**
     * Reads data.lesson directly, so data must be set or this throws NullPointerException.
     */
    public Lesson getLesson() {
        return data.lesson;
    }
}
