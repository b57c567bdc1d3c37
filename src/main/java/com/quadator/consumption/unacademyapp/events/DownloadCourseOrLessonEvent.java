/*
 * Holds one public uid string, assigned from the constructor argument, which may be null.
 */
package com.quadator.consumption.unacademyapp.events;

public class DownloadCourseOrLessonEvent {
    public String downloadedLessonCourseUId="";
    public DownloadCourseOrLessonEvent(String downloadedLessonCourseUId){
        this.downloadedLessonCourseUId = downloadedLessonCourseUId;
    }
}
