/*
 * Builds the property map for a receipt-generated analytics event from values fixed at
 * construction. Each invoke call creates a new HashMap and passes most values through sanitized().
 * It also derives a few flags: combo from the subscription type, referral success from whether a
 * referral code is present, and applied credits from creditsApplied.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class ReceiptGeneratedAnalyticsData(
    private val businessPlatform: String?,
    private val subscriptionSubType: String?,
    private val batchTitle: String?,
    private val creditsApplied: Int?,
    private val goalName: String?,
    private val goalUid: String?,
    private val type: Int?,
    private val isEmi: Boolean?,
    private val referralCode: String?,
    private val isUpgrade: Boolean?,
    private val privateUser: PrivateUser?,
    private val price: Int?,
    private val duration: Int?,
    private val subPrice: String?,
    private val orderId: String?,
    private val paymentGateway: Int?,
    private val receiptGenerateStatus: String?,
    private val discountPercent: Int?
) : () -> HashMap<String, Any?> {
    /**
     * Implements the () -> HashMap function type, so an instance can be passed wherever a map
     * supplier is expected. The map is rebuilt on every call, not cached.
     */
    override fun invoke() = hashMapOf<String, Any?>().apply {
        put("business_platform", businessPlatform.sanitized())
        put("subscription_sub_type", subscriptionSubType.sanitized())
        put("batch_title", batchTitle.sanitized())
        put("credits_applied", creditsApplied.sanitized())
        put("goal_name", goalName.sanitized())
        put("goal_uid", goalUid.sanitized())
        // Derived from creditsApplied instead of being passed in, so it is computed from the same
        // value as credits_applied.
        put("has_applied_credits", creditsApplied.isPositive().sanitized())
        // Not sanitized and never null: a null type compares unequal to BUNDLE's type and yields
        // false.
        put("is_combo", type == SubscriptionType.BUNDLE.type)
        put("is_emi", isEmi.sanitized())
        // True for any non-empty code. A null or empty referralCode gives false.
        put("is_referral_successful", !referralCode.isNullOrEmpty())
        put("is_upgrade", isUpgrade.sanitized())
        put("language", privateUser?.language.sanitized())
        put("price", price.sanitized())
        // With no privateUser, the value is null before sanitized() is applied.
        put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
        put("referral_code", referralCode.sanitized())
        put("entity_duration", duration.sanitized())
        put("subscription_price", subPrice.sanitized())
        // A null type falls back to 0 before the lookup, so this key is always filled from
        // getSubscriptionType.
        put("subscription_type", SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized())
        put("order_id", orderId.sanitized())
        put("payment_gateway", paymentGateway.sanitized())
        put("receipt_generate_status", receiptGenerateStatus.sanitized())
        put("discount_percent", discountPercent.sanitized())
    }
}
