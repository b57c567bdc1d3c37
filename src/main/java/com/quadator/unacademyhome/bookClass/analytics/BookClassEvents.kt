/*
 * Sends three book-a-class analytics events through the injected analytics manager. Each method
 * fills a fresh AnalyticsData with a property map, then sends it under its fixed event name. The
 * map holds the goal uid and name, and the two booking variants add the booking status.
 */
package com.quadator.unacademyhome.bookClass.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class BookClassEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun bookClassClicked(currentGoal: CurrentGoal?) {
        with(AnalyticsData()) {
            // Called with only a lambda, this with resolves on the AnalyticsData receiver rather
            // than being the standard two-argument scope function; the lambda yields the property
            // map.
            with {
                HashMap<String?, Any?>().apply {
                    // A null currentGoal makes both uid and name null before sanitized sees them.
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                }
            }
            analyticsManager.send("Book A Class - Clicked", this)
        }
    }

    fun bookNewClassClicked(currentGoal: CurrentGoal?, currentBookingStatus: String?) {
        with(AnalyticsData()) {
            with {
                HashMap<String?, Any?>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    put("user_booking_status", currentBookingStatus.sanitized())
                }
            }
            analyticsManager.send("Book A Class - New Booking Started", this)
        }
    }

    fun bookDifferentClassClicked(currentGoal: CurrentGoal?, currentBookingStatus: String?) {
        with(AnalyticsData()) {
            with {
                HashMap<String?, Any?>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    put("user_booking_status", currentBookingStatus.sanitized())
                }
            }
            analyticsManager.send("Book A Class - Book Different Class Clicked", this)
        }
    }

    companion object
}
