/*
 * Plain event object pairing a TrackedCourse model with an enrolled flag; the constructor stores
 * the reference as passed, without copying it.
 */
package com.quadator.consumption.unacademyapp.events;

import com.quadator.consumption.unacademyapp.models.TrackedCourse;

public class TrackedCourseChangeEvent {
    public TrackedCourse trackedCourse;
    public boolean isEnrolled;

    public TrackedCourseChangeEvent(TrackedCourse trackedCourse, boolean isEnrolled){
        this.trackedCourse=trackedCourse;
        this.isEnrolled=isEnrolled;
    }
}
