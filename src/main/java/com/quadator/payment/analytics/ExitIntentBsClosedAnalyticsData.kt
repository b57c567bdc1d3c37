/*
 * Builds the property map for the ExitIntentBsClosed analytics event from values fixed at
 * construction. The class implements Function0, so nothing is computed until invoke runs, and each
 * call fills a new HashMap from the read-only constructor fields. Most values go through the
 * imported sanitized extension unchanged. Three keys are derived instead: is_combo and
 * has_applied_credits, and subscription_type, which depends on isOfflineCentreLearner.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal class ExitIntentBsClosedAnalyticsData(
    val businessPlatform: String?,
    val subscriptionSubType: String?,
    val batchTitle: String?,
    val creditsApplied: Int?,
    val goalName: String?,
    val goalUid: String?,
    val type: Int?,
    val isUpgrade: Boolean?,
    val privateUser: PrivateUser?,
    val price: Int?,
    val referralCode: String?,
    val duration: Int?,
    val subPrice: String?,
    val isOfflineCentreLearner: Boolean,
    val discountPercent: Int?
) : Function0<HashMap<String, Any?>> {
    /**
     * Returns a new mutable map on every call, so callers never share state. Each key is written
     * exactly once, so no entry overwrites another. HashMap keeps no insertion order, so readers
     * must look values up by key.
     */
    public override fun invoke(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap.put("business_platform", businessPlatform.sanitized())
        hashMap.put("subscription_sub_type", subscriptionSubType.sanitized())
        hashMap.put("batch_title", batchTitle.sanitized())
        hashMap.put("credits_applied", creditsApplied.sanitized())
        hashMap.put("goal_name", goalName.sanitized())
        hashMap.put("goal_uid", goalUid.sanitized())
        // Derived from the same creditsApplied field as credits_applied, so the two keys always
        // describe one input.
        hashMap.put("has_applied_credits", creditsApplied.isPositive().sanitized())
        // The raw == result is stored without sanitized, so this entry is always a plain Boolean.
        // It is true only when type equals the BUNDLE type value.
        hashMap.put("is_combo", type == SubscriptionType.BUNDLE.type)
        hashMap.put("is_upgrade", isUpgrade.sanitized())
        // When privateUser is null, the safe call yields null before sanitized runs. purchase_type
        // below behaves the same way.
        hashMap.put("language", privateUser?.language.sanitized())
        hashMap.put("price", price.sanitized())
        hashMap.put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
        hashMap.put("referral_code", referralCode.sanitized())
        hashMap.put("entity_duration", duration.sanitized())
        hashMap.put("subscription_price", subPrice.sanitized())
        // Offline centre learners are always reported with the centre event value
        val subscriptionType: Any? = if (isOfflineCentreLearner) {
            SubscriptionType.CENTRE.eventValue
        } else {
            // A null type is looked up as 0, so getSubscriptionType always gets an Int. Only this
            // branch is sanitized, which is why subscriptionType is declared Any?.
            SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized()
        }
        hashMap.put("subscription_type", subscriptionType)
        hashMap.put("discount_percent", discountPercent.sanitized())
        return hashMap
    }
}
