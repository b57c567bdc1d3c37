/*
 * Counts the user's subscriptions whose business platform equals "platform", ignoring case, and
 * that still have time remaining. It writes that count and whether it is above zero into the
 * payload.
 */
package com.quadator.consumption.unacademyapp.segment.datapoints.global

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity

class BatchGroupDataPoint(private val userSubscriptions: List<UserSubscriptionItemEntity>) :
    DataPoint() {
    override fun fill() {
        var totalNumberOfActiveBatchGroupSubs = 0
        for (userSubscription in userSubscriptions) {
            if (userSubscription.businessPlatform.equals("platform",true)) {
                // A missing timeline or timeRemaining counts as 0, so that subscription is not
                // active; for example, remaining values 5, 0 and null give a count of 1.
                val timeRemaining = userSubscription.userSubscriptionTimelineList?.timeRemaining?:0L
                if (timeRemaining > 0) {
                    totalNumberOfActiveBatchGroupSubs=totalNumberOfActiveBatchGroupSubs + 1
                }
            }
        }

        payload.put(
            "number_of_active_batch_subscription",
            totalNumberOfActiveBatchGroupSubs
        )
        payload.put(
            "is_batch_subscription_active",
            totalNumberOfActiveBatchGroupSubs > 0
        )
    }
}
