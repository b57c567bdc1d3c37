/*
 * Matches event names exactly and case-sensitively; only the three listed names count as
 * impression events.
 */
package com.quadator.consumption.unacademyapp.utils

object UaEventUtil {
    @JvmStatic
    fun isImpressionEvent(eventName: String) = when (eventName) {
        "Impression Event", "learner_impression_event", "learner_page_session" -> true
        else -> false
    }
}
