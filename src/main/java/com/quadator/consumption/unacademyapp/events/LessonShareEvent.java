/*
 * Plain event object carrying a share channel and a lesson uid, both stored as given.
 */
package com.quadator.consumption.unacademyapp.events;

public class LessonShareEvent {
    public String shareChannel;
    public String lessonUid;

    public LessonShareEvent(String shareChannel, String lessonUid) {
        this.shareChannel = shareChannel;
        this.lessonUid = lessonUid;
    }
}
