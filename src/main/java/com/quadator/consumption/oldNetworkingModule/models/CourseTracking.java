/*
 * Holds course progress: the uid of the next lesson, a completion flag and the number of lessons
 * watched.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class CourseTracking {
    public String next_lesson_uid;
    public boolean is_completed = false;
    public int lessons_watched = 0;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CourseTracking)) return false;

        CourseTracking that = (CourseTracking) o;

        if (is_completed != that.is_completed) return false;
        if (lessons_watched != that.lessons_watched) return false;
        return next_lesson_uid != null ? next_lesson_uid.equals(that.next_lesson_uid) : that.next_lesson_uid == null;

    }

    public CourseTracking() {
    }

    public CourseTracking(String next_lesson_uid) {
        this.next_lesson_uid = next_lesson_uid;
    }
}
