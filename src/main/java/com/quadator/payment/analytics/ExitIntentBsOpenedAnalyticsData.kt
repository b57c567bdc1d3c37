/*
 * Produces the property map for the ExitIntentBsOpened analytics event. Its constructor inputs and
 * keys match the closed-event class field for field. As a Function0, it does its work only in
 * invoke, which copies the immutable fields into a new HashMap on each call. Values pass through
 * sanitized, except is_combo and subscription_type, whose value for offline centre learners comes
 * from a separate branch.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal class ExitIntentBsOpenedAnalyticsData(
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
     * No state is cached between calls: each invocation allocates its own map, and every key is
     * written once.
     */
    public override fun invoke(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap.put("business_platform", businessPlatform.sanitized())
        hashMap.put("subscription_sub_type", subscriptionSubType.sanitized())
        hashMap.put("batch_title", batchTitle.sanitized())
        hashMap.put("credits_applied", creditsApplied.sanitized())
        hashMap.put("goal_name", goalName.sanitized())
        hashMap.put("goal_uid", goalUid.sanitized())
        // credits_applied and has_applied_credits both read creditsApplied, so they cannot
        // disagree about which input they came from.
        hashMap.put("has_applied_credits", creditsApplied.isPositive().sanitized())
        // Equality is evaluated directly and never sanitized, so a Boolean is always stored. It is
        // true only when type matches the BUNDLE type value.
        hashMap.put("is_combo", type == SubscriptionType.BUNDLE.type)
        hashMap.put("is_upgrade", isUpgrade.sanitized())
        hashMap.put("language", privateUser?.language.sanitized())
        hashMap.put("price", price.sanitized())
        // A null privateUser short-circuits the safe call, so sanitized receives null here and for
        // language above.
        hashMap.put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
        hashMap.put("referral_code", referralCode.sanitized())
        hashMap.put("entity_duration", duration.sanitized())
        hashMap.put("subscription_price", subPrice.sanitized())
        // Offline centre learners are always reported with the centre event value
        val subscriptionType: Any? = if (isOfflineCentreLearner) {
            SubscriptionType.CENTRE.eventValue
        } else {
            // Falls back to 0 when type is null before the lookup. The unsanitized centre branch
            // and this sanitized branch yield different value kinds, so the variable is Any?.
            SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized()
        }
        hashMap.put("subscription_type", subscriptionType)
        hashMap.put("discount_percent", discountPercent.sanitized())
        return hashMap
    }
}
