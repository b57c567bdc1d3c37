/*
 * Response about a pending educator: its lesson data, availability, a message and a voting flag.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PendingEducator {

    public PendingEducatorLesson data;
    public boolean available;
    public String message;
    public boolean can_vote;

    public PendingEducator() {
    }


    /**
     * Requires data to be non-null.
     */
    public Lesson getLesson(){
        return data.lesson;
    }
}
