/*
 * Data-free event class exposing only an empty public constructor.
 */
package com.quadator.consumption.unacademyapp.events;

public class TrackedCourseRemoveEvent {

    public TrackedCourseRemoveEvent(){
    }
}
