/*
 * Turns checkout-summary-viewed inputs into an analytics property map. The class is itself a
 * no-argument function, so callers invoke the instance to get the map, and each call builds a new
 * HashMap. Because HashMap keeps no insertion order, the order of the assignments below does not
 * set the key order. Every nullable input goes through sanitized() first, and that call must
 * return a non-null value because the map's values are typed Any.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal class CheckoutSummaryViewedAnalyticsData(
    private val businessPlatform: String?,
    private val subscriptionSubType: String?,
    private val batchTitle: String?,
    private val creditsApplied: Int?,
    private val privateUser: PrivateUser?,
    private val discountPercent: Int?,
    private val goalName: String?,
    private val goalUid: String?,
    private val type: Int?,
    private val isEmi: Boolean?,
    private val referralCode: String?,
    private val isUpgrade: Boolean?,
    private val price: Int?,
    private val duration: Int?,
    private val subPrice: String?,
    private val isOfflineCentreLearner: Boolean
) : () -> HashMap<String, Any> {

    override fun invoke(): HashMap<String, Any> {
        val properties = hashMapOf<String, Any>()
        properties["business_platform"] = businessPlatform.sanitized()
        properties["subscription_sub_type"] = subscriptionSubType.sanitized()
        properties["batch_title"] = batchTitle.sanitized()
        properties["credits_applied"] = creditsApplied.sanitized()
        // A null privateUser turns this chain and the is_subscription_active, language and
        // purchase_type chains into null before sanitized() runs; the user-backed values are read
        // when invoke() is called, not at construction.
        properties["current_credits"] = privateUser?.credits.sanitized()
        properties["discount_percent"] = discountPercent.sanitized()
        properties["goal_name"] = goalName.sanitized()
        properties["goal_uid"] = goalUid.sanitized()
        // Stored without sanitized() because == already gives a non-null Boolean; a null type
        // never matches a non-null bundle value.
        properties["is_combo"] = type == SubscriptionType.BUNDLE.type
        properties["is_emi"] = isEmi.sanitized()
        // Any non-empty code counts, including whitespace: "AB12" or " " gives true, while null or
        // "" gives false.
        properties["is_referral_successful"] = !referralCode.isNullOrEmpty()
        properties["is_subscription_active"] = privateUser?.isSubscriptionActive(goalUid).sanitized()
        properties["is_upgrade"] = isUpgrade.sanitized()
        properties["language"] = privateUser?.language.sanitized()
        properties["price"] = price.sanitized()
        properties["purchase_type"] = privateUser?.getPurchaseType(goalUid).sanitized()
        properties["referral_code"] = referralCode.sanitized()
        properties["entity_duration"] = duration.sanitized()
        properties["subscription_price"] = subPrice.sanitized()
        // The centre-learner flag wins over type, whatever type holds; in the other branch a null
        // type is looked up as 0 before sanitizing.
        properties["subscription_type"] = if (isOfflineCentreLearner) {
            SubscriptionType.CENTRE.eventValue
        } else {
            SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized()
        }
        return properties
    }
}
