/*
 * Sends analytics for the pre-subscription enrollment flow through an IAnalyticsManager passed in
 * by the caller. getCommonEventProps builds the goal and subscription properties, and
 * sendBrowseFreeClassesClickEvent copies them into a new map sent under its event name.
 */
package com.quadator.enrollments.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

class PreSubEnrollmentEvents(
    private val analyticsManager: IAnalyticsManager
) {
    fun sendBrowseFreeClassesClickEvent(currentGoal: CurrentGoal?, privateUser: PrivateUser?) {
        analyticsManager.send(
            "Enrollments - Browse Free Classes Clicked",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    putAll(getCommonEventProps(currentGoal, privateUser))
                }
            }
        )
    }

    /**
     * Every subscription lookup is keyed by the goal uid. If privateUser is null, the three
     * subscription values become sanitized(null), and a new map is returned on each call.
     */
    fun getCommonEventProps(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?
    ): HashMap<String, Any?> {
        val goalUid = currentGoal?.uid
        return hashMapOf(
            "goal_name" to sanitized(currentGoal?.name),
            "goal_uid" to sanitized(goalUid),
            "language" to sanitized(currentGoal?.language),
            "is_subscription_active" to sanitized(privateUser?.isSubscriptionActive(goalUid)),
            "subscription_duration" to sanitized(privateUser?.getSubscriptionDuration(goalUid)),
            "subscription_end_date" to sanitized(privateUser?.getSubscriptionEndDate(goalUid)),
        )
    }
}
