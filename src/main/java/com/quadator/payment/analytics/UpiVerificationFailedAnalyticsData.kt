/*
 * Builds the property map for a UPI-verification-failed analytics event. It is mostly sanitized
 * pass-through values, plus flags derived from type, referralCode and privateUser. A new map is
 * built on each invoke call, as the () -> HashMap type requires.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class UpiVerificationFailedAnalyticsData(
    private val businessPlatform: String?,
    private val subscriptionSubType: String?,
    private val subType: String?,
    private val goalName: String?,
    private val goalUid: String?,
    private val type: Int?,
    private val isEmi: Boolean?,
    private val referralCode: String?,
    private val privateUser: PrivateUser?,
    private val isUpgrade: Boolean?,
    private val paymentMethod: String?,
    private val price: Int?,
    private val duration: Int?,
    private val subPrice: String?
) : () -> HashMap<String, Any?> {
    override fun invoke() = hashMapOf<String, Any?>().apply {
        put("business_platform", businessPlatform.sanitized())
        put("subscription_sub_type", subscriptionSubType.sanitized())
        // subType and subscriptionSubType are separate inputs and go under separate keys, sub_type
        // and subscription_sub_type.
        put("sub_type", subType.sanitized())
        put("goal_name", goalName.sanitized())
        put("goal_uid", goalUid.sanitized())
        put("is_combo", type == SubscriptionType.BUNDLE.type)
        put("is_emi", isEmi.sanitized())
        // Derived from whether a code is present, as in the receipt builder, and not taken from a
        // flag.
        put("is_referral_successful", !referralCode.isNullOrEmpty())
        // Combines the user with goalUid. With no user, the value is null before sanitizing.
        put("is_subscription_active", privateUser?.isSubscriptionActive(goalUid).sanitized())
        put("is_upgrade", isUpgrade.sanitized())
        put("language", privateUser?.language.sanitized())
        put("payment_method", paymentMethod.sanitized())
        put("price", price.sanitized())
        put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
        put("referral_code", referralCode.sanitized())
        put("entity_duration", duration.sanitized())
        put("subscription_price", subPrice.sanitized())
        // type ?: 0 keeps null out of the lookup, so subscription_type is always filled.
        put("subscription_type", SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized())
    }
}
