/*
 * Plain event object carrying one back-pressed flag taken from the constructor argument.
 */
package com.quadator.consumption.unacademyapp.events;

public class LessonPageBackPressedEvent {

    public boolean backPressed;

    public LessonPageBackPressedEvent(boolean val) {
        backPressed = val;
    }
}
