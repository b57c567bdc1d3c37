/*
 * Assembles the property map for the GenerateReceiptClicked analytics event. As a Function0, it
 * builds the map only when invoke is called, creating a new HashMap each time from the read-only
 * constructor fields. Most entries are sanitized copies of those fields. is_combo,
 * has_applied_credits and is_referral_successful are computed from them. Unlike the exit-intent
 * classes, there is no offline centre branch, so subscription_type always comes from the type
 * lookup.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal class GenerateReceiptClickedAnalyticsData(
    val businessPlatform: String?,
    val subscriptionSubType: String?,
    val batchTitle: String?,
    val creditsApplied: Int?,
    val goalName: String?,
    val goalUid: String?,
    val type: Int?,
    val isEmi: Boolean?,
    val referralCode: String?,
    val isUpgrade: Boolean?,
    val privateUser: PrivateUser?,
    val price: Int?,
    val duration: Int?,
    val subPrice: String?,
    val discountPercent: Int?
) : Function0<HashMap<String, Any?>> {
    /**
     * Every call returns a separate map with each key written once, so repeated invocations give
     * equal, independent results.
     */
    public override fun invoke(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap.put("business_platform", businessPlatform.sanitized())
        hashMap.put("subscription_sub_type", subscriptionSubType.sanitized())
        hashMap.put("batch_title", batchTitle.sanitized())
        hashMap.put("credits_applied", creditsApplied.sanitized())
        hashMap.put("goal_name", goalName.sanitized())
        hashMap.put("goal_uid", goalUid.sanitized())
        hashMap.put("has_applied_credits", creditsApplied.isPositive().sanitized())
        // Stored as the plain result of ==, not sanitized. It is true only when type equals the
        // BUNDLE type value.
        hashMap.put("is_combo", type == SubscriptionType.BUNDLE.type)
        hashMap.put("is_emi", isEmi.sanitized())
        // Computed from referralCode before it is sanitized: null or an empty string gives false,
        // while "ABC" gives true. The raw code is still sent as referral_code.
        hashMap.put("is_referral_successful", !referralCode.isNullOrEmpty())
        hashMap.put("is_upgrade", isUpgrade.sanitized())
        hashMap.put("language", privateUser?.language.sanitized())
        hashMap.put("price", price.sanitized())
        // The safe call gives null when privateUser is null, so no purchase type is looked up for
        // a missing user.
        hashMap.put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
        hashMap.put("referral_code", referralCode.sanitized())
        hashMap.put("entity_duration", duration.sanitized())
        hashMap.put("subscription_price", subPrice.sanitized())
        // A null type is looked up as 0, so the lookup always receives an Int.
        hashMap.put("subscription_type", SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized())
        hashMap.put("discount_percent", discountPercent.sanitized())
        return hashMap
    }
}
