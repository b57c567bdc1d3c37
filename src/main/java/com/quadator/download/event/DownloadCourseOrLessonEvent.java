/*
 * Carries one public, mutable uid string, set at construction, identifying a downloaded course or
 * lesson.
 */
package com.quadator.download.event;

public class DownloadCourseOrLessonEvent {
    public String downloadedLessonCourseUId;

    public DownloadCourseOrLessonEvent(String downloadedLessonCourseUId) {
        this.downloadedLessonCourseUId = downloadedLessonCourseUId;
    }
}
