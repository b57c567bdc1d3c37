/*
 * Holds two compile-time string constants that name session reminder notification types.
 */
package com.quadator.consumption.unacademyapp.events

object SubscriptionTypeString {
    const val NOTIFICATION_TYPE_LM_SESSION_REMINDER = "LmpSessionReminder"
    const val NOTIFICATION_TYPE_LM_SESSION_GOING_LIVE_REMINDER =
        "LmpSessionGoingLiveReminderToLearner"
}
