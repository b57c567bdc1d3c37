package com.quadator.consumption.unacademyapp.segment.datapoints.global

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.unacademyapp.segment.getSubscriptionDetails

class ContentGoalDataPoint(private val goalId: String?, private val goalName: String?) :
    DataPoint() {

    override fun fill() {
        val details = getSubscriptionDetails(goalId)

        payload.put(
            "is_subscription_active",
            details.isActive
        )
        payload.put(
            "subscription_duration",
            details.durationDays.sanitized()
        )
        payload.put(
            "subscription_end_date",
            details.expiryDate.sanitized()
        )
        payload.put(
            "user_subscription_plan",
            getSubscriptionType(details.planTypeId)
        )
        // goal_name is written only when the passed goalName is null or empty, with
        // details.packName as the fallback. Otherwise this data point adds no goal_name key.
        if (goalName.isNullOrEmpty()) {
            payload.put("goal_name", details.packName.sanitized())
        }
    }
}
