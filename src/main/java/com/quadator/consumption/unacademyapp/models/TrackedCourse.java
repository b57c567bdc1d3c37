/*
 * Holds one course's viewing progress (the course, lessons watched, and the next lesson's uid and
 * relative link) and compares trackers by value over all four fields.
 */
package com.quadator.consumption.unacademyapp.models;

import com.quadator.course.entity.Course;

public class TrackedCourse {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if(!(obj instanceof TrackedCourse)) return false;
        TrackedCourse temp = (TrackedCourse) obj;

        // Each reference field counts as equal when both sides are null or equals() holds, so two
        // trackers for the same course where only one has a next lesson uid are unequal.
        return this.lessons_watched == temp.lessons_watched && (this.next_lesson_uid != null ? this.next_lesson_uid.equals(temp.next_lesson_uid) : temp.next_lesson_uid == null)
                && (this.next_lesson_relative_link != null ? this.next_lesson_relative_link.equals(temp.next_lesson_relative_link) : temp.next_lesson_relative_link == null)
                && (this.collection != null ? this.collection.equals(temp.collection) : temp.collection == null);

    }

    public int lessons_watched;
    public Course collection;

    public String next_lesson_uid;
    public String next_lesson_relative_link;

    public TrackedCourse(Course course){
        this.collection = course;
    }

    public TrackedCourse(Course course, String next_lesson_uid){
        this.collection = course;
        this.next_lesson_uid = next_lesson_uid;
    }

    public Course getCourse() {
        return collection;
    }
}
