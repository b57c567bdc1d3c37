/*
 * Builds the analytics attributes for continuing to payment at checkout, covering the chosen
 * payment method, bank, discount, EMI tenure and low-success-rate flag. Each invoke of this
 * no-argument function produces a new HashMap from the stored constructor values. Goal-specific
 * facts, namely whether the subscription is active and the purchase type, are read from the
 * PrivateUser for goalUid when invoke runs. They therefore reflect that user object as it is at
 * invoke time, not at construction.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

import java.util.HashMap

internal class CheckoutPaymentContinueAnalyticsData(
    val businessPlatform: String?,
    val subscriptionSubType: String?,
    val bankName: String?,
    val subType: String?,
    val discountPercent: Int?,
    val goalName: String?,
    val goalUid: String?,
    val type: Int?,
    val isEmi: Boolean?,
    val privateUser: PrivateUser?,
    val isUpgrade: Boolean?,
    val referralCode: String?,
    val hasLoweSuccessRate: Boolean?,
    val paymentMethod: String?,
    val price: Int?,
    val duration: Int?,
    val subPrice: String?,
    val tenure: Int?
) : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("business_platform", businessPlatform.sanitized())
            put("subscription_sub_type", subscriptionSubType.sanitized())
            put("bank_name", bankName.sanitized())
            put("sub_type", subType.sanitized())
            put("discount_percent", discountPercent.sanitized())
            put("goal_name", goalName.sanitized())
            put("goal_uid", goalUid.sanitized())
            // True only when the numeric type equals the BUNDLE type code.
            put("is_combo", type == SubscriptionType.BUNDLE.type)
            put("is_emi", isEmi.sanitized())
            // With no user, sanitized() receives null instead of a Boolean.
            put("is_subscription_active", privateUser?.isSubscriptionActive(goalUid).sanitized())
            put("is_upgrade", isUpgrade.sanitized())
            put("is_referral_successful", !referralCode.isNullOrEmpty())
            put("language", privateUser?.language.sanitized())
            // The hasLoweSuccessRate field is reported under the has_low_success_rate key.
            put("has_low_success_rate", hasLoweSuccessRate.sanitized())
            put("payment_method", paymentMethod.sanitized())
            put("price", price.sanitized())
            put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
            put("referral_code", referralCode.sanitized())
            put("entity_duration", duration.sanitized())
            put("subscription_price", subPrice.sanitized())
            // A null type falls back to 0 for the lookup, so subscription_type is still put.
            put("subscription_type", SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized())
            // tenure is sent as emi_tenure whether or not isEmi is true.
            put("emi_tenure", tenure.sanitized())
        }
    }
}
