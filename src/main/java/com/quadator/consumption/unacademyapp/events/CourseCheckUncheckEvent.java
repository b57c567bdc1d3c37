/*
 * Event object holding one final checked flag, fixed when the event is built.
 */
package com.quadator.consumption.unacademyapp.events;

public class CourseCheckUncheckEvent {
    public final boolean is_checked;
    public CourseCheckUncheckEvent(boolean is_checked) {
        this.is_checked = is_checked;
    }
}
