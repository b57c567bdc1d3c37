/*
 * Event object pairing a type string with a course uid; the two constants hold the lesson and
 * course type strings.
 */
package com.quadator.consumption.unacademyapp.events;

public class SaveContentEvent {
    public static final String SAVE_LESSON = "lesson";
    public static final String SAVE_COURSE = "course";

    /**
     * Not checked against the constants, so any string is stored.
     */
    public String type;
    public String savedCourseUId;

    public SaveContentEvent(String type, String savedCourseUId) {
        this.type = type;
        this.savedCourseUId = savedCourseUId;
    }
}
