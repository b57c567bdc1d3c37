/*
 * Plain event object pairing a post id with an int total watch time, both stored as given.
 */
package com.quadator.consumption.unacademyapp.events;

public class VideoOneSecWatchEvent {

    public String postId;
    public int totalTimeWatched;

    public VideoOneSecWatchEvent(String postId, int totalTimeWatched) {
        this.postId = postId;
        this.totalTimeWatched = totalTimeWatched;
    }
}
