/*
 * Turns the state of a cancelled cash payment into the attribute map for an analytics event. The
 * class is itself a no-argument function type, so a caller holding it invokes it to get a new
 * HashMap built from the constructor values. Nothing is shared between calls and no call order is
 * needed. Nullable inputs pass through sanitized() before being stored, because the map's values
 * must be non-null.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

import java.util.HashMap

internal class CashPaymentCancelledAnalyticsData(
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
    val orderId: String?,
    val paymentGateway: Int?
) : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("business_platform", businessPlatform.sanitized())
            put("subscription_sub_type", subscriptionSubType.sanitized())
            put("batch_title", batchTitle.sanitized())
            put("credits_applied", creditsApplied.sanitized())
            put("goal_name", goalName.sanitized())
            put("goal_uid", goalUid.sanitized())
            // has_applied_credits is derived from creditsApplied rather than passed in, so it
            // follows the same value sent under credits_applied.
            put("has_applied_credits", creditsApplied.isPositive().sanitized())
            put("is_combo", type == SubscriptionType.BUNDLE.type)
            put("is_emi", isEmi.sanitized())
            // True only when a referral code is present and non-empty, for example "ABC" gives
            // true and null gives false.
            put("is_referral_successful", !referralCode.isNullOrEmpty())
            put("is_upgrade", isUpgrade.sanitized())
            put("language", privateUser?.language.sanitized())
            put("price", price.sanitized())
            put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
            put("referral_code", referralCode.sanitized())
            put("entity_duration", duration.sanitized())
            put("subscription_price", subPrice.sanitized())
            // A null type is replaced by 0 before the lookup, so subscription_type is put even
            // when no type is known.
            put("subscription_type", SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized())
            put("order_id", orderId.sanitized())
            put("payment_gateway", paymentGateway.sanitized())
        }
    }
}
