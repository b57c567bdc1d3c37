/*
 * Carries a collection id and the number of lessons watched in it; the constructor takes the id
 * first, then the count.
 */
package com.quadator.consumption.unacademyapp.models;

public class CourseWatchedPercentChangeEvent {
    public int totalLessonWatched;
    public String collectionId;

    public CourseWatchedPercentChangeEvent(String collectionId, int totalLessonWatched) {
        this.collectionId = collectionId;
        this.totalLessonWatched = totalLessonWatched;
    }
}
