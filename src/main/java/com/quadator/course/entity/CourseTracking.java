/*
 * Holds a user's progress through a course: the next lesson uid, a completion flag and a
 * watched-lesson count, which `Course.getTrackingPercentage` reads.
 */
package com.quadator.course.entity;

public class CourseTracking {

    public String next_lesson_uid;
    /**
     * The defaults apply to both constructors, so a tracking built only from a lesson uid reports
     * not completed with 0 lessons watched.
     */
    public boolean is_completed = false;
    public int lessons_watched = 0;

    public CourseTracking() {
    }
    public CourseTracking(String next_lesson_uid){
        this.next_lesson_uid = next_lesson_uid;
    }

    // performs a field-by-field comparison between this and o.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof CourseTracking))
            return false;

        CourseTracking that = (CourseTracking) o;

        if (is_completed != that.is_completed)
            return false;

        if (lessons_watched != that.lessons_watched)
            return false;

        // All three fields take part, with a null `next_lesson_uid` equal only to another null.
        return next_lesson_uid != null ? next_lesson_uid.equals(that.next_lesson_uid) : that.next_lesson_uid == null;
    }
}
