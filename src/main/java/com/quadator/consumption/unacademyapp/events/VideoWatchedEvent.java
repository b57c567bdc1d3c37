/*
 * Plain event object pairing a post id with a course id, both stored as given.
 */
package com.quadator.consumption.unacademyapp.events;

public class VideoWatchedEvent {


    public String postId;
    public String courseId;


    public VideoWatchedEvent(String postId, String courseId) {
        this.postId = postId;
        this.courseId = courseId;
    }
}
