/*
 * Event carrying a name, with a constant for the practice-reminder-set name.
 */
package com.quadator.planner.api.event

data class PracticeReminderSetEvent(
    val eventName: String
) {
    companion object {
        const val PRACTICE_REMINDER_SET = "practice_reminder_set"
    }
}
