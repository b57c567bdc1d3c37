/*
 * Plain event object carrying one lesson uid, set at construction.
 */
package com.quadator.consumption.unacademyapp.events;

public class CommentAddEvent {

    public String lessonUid;

    public CommentAddEvent(String lessonUid) {
        this.lessonUid = lessonUid;
    }
}
