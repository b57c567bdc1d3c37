/*
 * Data-free event class whose only member is an empty constructor.
 */
package com.quadator.consumption.unacademyapp.events;

public class StreakCompletedLessonEndEvent {
    public StreakCompletedLessonEndEvent() {
    }
}
