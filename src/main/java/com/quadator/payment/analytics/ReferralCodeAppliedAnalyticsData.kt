/*
 * Builds the property map for a referral-code-applied analytics event. Unlike the receipt and UPI
 * builders, it takes is_referral_successful as a caller-supplied flag instead of deriving it from
 * the code. It also adds subscription activity and offer or enrollment dates, and reports offline
 * centre learners under the CENTRE subscription type. A new map is built on each invoke call.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class ReferralCodeAppliedAnalyticsData(
    private val businessPlatform: String?,
    private val entityContentType: String?,
    private val discountPercent: Int?,
    private val title: String?,
    private val uid: String?,
    private val goalName: String?,
    private val goalUid: String?,
    private val privateUser: PrivateUser?,
    private val type: Int?,
    private val isUpgrade: Boolean?,
    private val isReferralSuccessful: Boolean?,
    private val price: Int?,
    private val referralCode: String?,
    private val duration: Int?,
    private val subPrice: String?,
    private val isOfflineCentreLearner: Boolean,
    private val subscriptionSubType: String?,
    private val offerEndDate: String?,
    private val offerPrice: String?,
    private val enrollmentEndDate: String?
) : () -> HashMap<String, Any?> {
    override fun invoke() = hashMapOf<String, Any?>().apply {
        put("business_platform", businessPlatform.sanitized())
        put("entity_content_type", entityContentType.sanitized())
        put("discount_percent", discountPercent.sanitized())
        // The title and uid inputs are published under the entity_title and entity_uid keys.
        put("entity_title", title.sanitized())
        put("entity_uid", uid.sanitized())
        put("goal_name", goalName.sanitized())
        put("goal_uid", goalUid.sanitized())
        // Null when privateUser is null. Otherwise activity is looked up for goalUid, then
        // sanitized.
        put("is_subscription_active", privateUser?.isSubscriptionActive(goalUid).sanitized())
        put("is_combo", type == SubscriptionType.BUNDLE.type)
        put("is_upgrade", isUpgrade.sanitized())
        put("is_referral_successful", isReferralSuccessful.sanitized())
        put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
        put("price", price.sanitized())
        put("referral_code", referralCode.sanitized())
        put("entity_duration", duration.sanitized())
        put("subscription_price", subPrice.sanitized())
        put(
            "subscription_type",
            if (isOfflineCentreLearner) {
                // Offline centre learners override the type-based lookup, and eventValue is put as
                // is, without sanitized().
                SubscriptionType.CENTRE.eventValue
            } else {
                // Otherwise a null type falls back to 0 before the lookup, as in the other
                // builders.
                SubscriptionType.getSubscriptionType(
                    type ?: 0
                ).type.sanitized()
            }
        )
        put("subscription_sub_type", subscriptionSubType.sanitized())
        put("language", privateUser?.language.sanitized())
        // The date strings are forwarded without any parsing or formatting here.
        put("offer_end_date", offerEndDate.sanitized())
        put("offer_price", offerPrice.sanitized())
        put("enrollment_end_date", enrollmentEndDate.sanitized())
    }
}
