package com.quadator.consumption.unacademyapp.segment.datapoints.global

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.unacademyapp.segment.getSubscriptionDetails

class ContentGoalDataPoint(private val goalId: String?, private val goalName: String?) :
    DataPoint() {

    override fun fill() {
        val details = goalId.getSubscriptionDetails()

        payload.put(
            "is_subscription_active",
            details.isSubscriptionActive
        )
        payload.put(
            "subscription_duration",
            details.subscriptionDuration.sanitized()
        )
        payload.put(
            "subscription_end_date",
            details.subscriptionEndDate.sanitized()
        )
        payload.put(
            "user_subscription_plan",
            getSubscriptionType(details.subscriptionType)
        )
        // goal_name is written only when the passed goalName is null or empty, with
        // details.valueName as the fallback. Otherwise this data point adds no goal_name key.
        if (goalName.isNullOrEmpty()) {
            payload.put("goal_name", details.valueName.sanitized())
        }
    }
}
