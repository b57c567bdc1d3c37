/*
 * Fills the payload with the current goal from CommonRepository: its uid, its name, a platform
 * label and the subscription details looked up for that uid, all under default_ keys. The goal is
 * read once from the flow's current value, so a single fill call reports one goal even if the flow
 * changes afterwards.
 */
package com.quadator.consumption.unacademyapp.segment.datapoints.global

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.unacademyapp.segment.getSubscriptionDetails

class DefaultGoalDataPoint(
    private val commonRepository: CommonRepository
) : DataPoint() {

    override fun fill() {
        // The flow value may be null. With no current goal, uid and name are null and
        // isPlatformGoal is false.
        val currentGoal = commonRepository.currentGoalFlow.value
        val uid = currentGoal?.uid
        val goalName = currentGoal?.name
        val isPlatformGoal = currentGoal?.isPlatformGoal ?: false
        payload.put(
            "default_goal_uid",
            uid.sanitized()
        )
        payload.put(
            "default_goal_name",
            goalName.sanitized()
        )
        // With no current goal, this always reports "Quadator".
        payload.put(
            "business_platform",
            if (isPlatformGoal) ("UA Platform") else ("Quadator"))
        // This runs even when uid is null, and whatever getSubscriptionDetails returns for a null
        // id fills the four subscription keys below.
        val details = getSubscriptionDetails(uid)
        payload.put(
            "default_is_subscription_active",
            details.isActive
        )
        payload.put(
            "default_subscription_duration",
            details.durationDays.sanitized()
        )
        payload.put(
            "default_subscription_end_date",
            details.expiryDate.sanitized()
        )
        // The plan value comes from getSubscriptionType applied to the details' planTypeId, as in
        // the content goal data point.
        payload.put(
            "default_user_subscription_plan",
            getSubscriptionType(details.planTypeId)
        )
    }
}
