/*
 * Carries a lesson uid and a course uid as public mutable fields. Nulls are stored unchecked.
 */
package com.quadator.consumption.unacademyapp.events;

public class LessonDeleteEvent {

    public String lessonUid, courseUid;

    public LessonDeleteEvent(String lessonUid,String courseUid) {
        this.lessonUid = lessonUid;
        this.courseUid = courseUid;
    }
}
