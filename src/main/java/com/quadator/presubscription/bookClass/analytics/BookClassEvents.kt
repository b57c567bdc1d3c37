/*
 * Sends three Book A Class analytics events through the injected IAnalyticsManager, each built the
 * same way: an AnalyticsData whose with block returns a map keyed by goal_uid and goal_name, plus
 * user_booking_status for the two booking events. The goal and the status may be null, and every
 * value passes through sanitized() before it goes into the map.
 */
package com.quadator.presubscription.bookClass.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class BookClassEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * Carries only the goal fields and no booking status, unlike the two events below.
     */
    fun bookClassClicked(goal: CurrentGoal?) {
        val eventData = AnalyticsData().with {
            return@with hashMapOf(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized()
            )
        }
        analyticsManager.send("Book A Class - Clicked", eventData)
    }

    fun bookNewClassClicked(goal: CurrentGoal?, bookingStatus: String?) {
        val eventData = AnalyticsData().with {
            return@with hashMapOf(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "user_booking_status" to bookingStatus.sanitized()
            )
        }
        analyticsManager.send("Book A Class - New Booking Started", eventData)
    }

    /**
     * Sends the same three keys as bookNewClassClicked, so only the event name tells the two
     * apart.
     */
    fun bookDifferentClassClicked(goal: CurrentGoal?, bookingStatus: String?) {
        val eventData = AnalyticsData().with {
            return@with hashMapOf(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "user_booking_status" to bookingStatus.sanitized()
            )
        }
        analyticsManager.send("Book A Class - Book Different Class Clicked", eventData)
    }

    companion object
}
