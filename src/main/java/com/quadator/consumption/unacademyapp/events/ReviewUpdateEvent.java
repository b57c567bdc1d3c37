/*
 * Plain event object carrying one course uid set at construction.
 */
package com.quadator.consumption.unacademyapp.events;

public class ReviewUpdateEvent {
    public String courseUid;
    public ReviewUpdateEvent(String courseUid) {
        this.courseUid = courseUid;
    }
}
