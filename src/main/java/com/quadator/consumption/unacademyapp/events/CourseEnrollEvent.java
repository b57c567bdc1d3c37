/*
 * Plain event object carrying one mutable enrolled flag set by its constructor.
 */
package com.quadator.consumption.unacademyapp.events;

public class CourseEnrollEvent {

    public boolean isEnrolled;
    public CourseEnrollEvent(boolean isEnrolled){
        this.isEnrolled=isEnrolled;
    }
}
