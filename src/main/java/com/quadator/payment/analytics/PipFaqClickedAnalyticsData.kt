/*
 * Collects the properties sent when an FAQ item is clicked, into a HashMap with snake_case keys.
 * Being a function type, an instance yields the map when invoked, and each call rebuilds it from
 * the stored constructor values. It holds no price or payment fields, only goal, batch, referral,
 * user and subscription details.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class PipFaqClickedAnalyticsData(
    private val businessPlatform: String?,
    private val subscriptionSubType: String?,
    private val batchTitle: String?,
    private val goalName: String?,
    private val goalUid: String?,
    private val type: Int?,
    private val referralCode: String?,
    private val privateUser: PrivateUser?,
    private val duration: Int?,
    private val isUpgrade: Boolean?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            this["business_platform"] = businessPlatform.sanitized()
            this["subscription_sub_type"] = subscriptionSubType.sanitized()
            this["batch_title"] = batchTitle.sanitized()
            this["goal_name"] = goalName.sanitized()
            this["goal_uid"] = goalUid.sanitized()
            // A null type just compares by equality and gives a Boolean without sanitized.
            this["is_combo"] = type == SubscriptionType.BUNDLE.type
            // For example, a code of "REF" yields true, and null or "" yields false.
            this["is_referral_successful"] = referralCode.isNullOrEmpty().not()
            this["language"] = privateUser?.language.sanitized()
            this["referral_code"] = referralCode.sanitized()
            this["entity_duration"] = duration.sanitized()
            // A null type is looked up as 0.
            this["subscription_type"] = SubscriptionType.getSubscriptionType(
                type ?: 0
            ).type.sanitized()
            // With no privateUser, sanitized receives null rather than a call result.
            this["is_subscription_active"] = privateUser?.isSubscriptionActive(goalUid).sanitized()
            this["is_upgrade"] = isUpgrade.sanitized()
        }
    }
}
