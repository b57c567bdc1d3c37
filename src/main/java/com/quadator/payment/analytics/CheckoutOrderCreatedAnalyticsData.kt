/*
 * Collects the analytics attributes for an order created at checkout, including order id, gateway,
 * payment method and the EMI and part-payment flags. The object is a no-argument function: each
 * invoke returns a new HashMap, so callers capture the values at construction and may invoke it
 * whenever the event is logged. Several keys are derived rather than copied: credit use, combo
 * status, referral success and the subscription type name. The last is resolved from the numeric
 * type, with 0 used when the type is null.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

import java.util.HashMap

internal class CheckoutOrderCreatedAnalyticsData(
    val businessPlatform: String?,
    val subscriptionSubType: String?,
    val batchTitle: String?,
    val creditsApplied: Int?,
    val goalName: String?,
    val goalUid: String?,
    val type: Int?,
    val isDirectOtpEligible: Boolean?,
    val isEmi: Boolean?,
    val isPartPayment: Boolean?,
    val referralCode: String?,
    val isUpgrade: Boolean?,
    val privateUser: PrivateUser?,
    val orderId: String?,
    val paymentGateway: Int?,
    val paymentMethod: String?,
    val sanitizedPrice: Int?,
    val duration: Int?,
    val subPrice: String?
) : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("business_platform", businessPlatform.sanitized())
            put("subscription_sub_type", subscriptionSubType.sanitized())
            put("batch_title", batchTitle.sanitized())
            put("credits_applied", creditsApplied.sanitized())
            put("goal_name", goalName.sanitized())
            put("goal_uid", goalUid.sanitized())
            // The flag is derived from the same creditsApplied value sent under credits_applied,
            // so the two keys stay consistent.
            put("has_applied_credits", creditsApplied.isPositive())
            // True only when the numeric type equals the BUNDLE type code.
            put("is_combo", type == SubscriptionType.BUNDLE.type)
            put("is_direct_otp_eligible", isDirectOtpEligible.sanitized())
            put("is_emi", isEmi.sanitized())
            put("is_partpayment", isPartPayment.sanitized())
            // Derived from referralCode, which is also sent raw under referral_code. A null code
            // gives false.
            put("is_referral_successful", !referralCode.isNullOrEmpty())
            put("is_upgrade", isUpgrade.sanitized())
            put("language", privateUser?.language.sanitized())
            put("order_id", orderId.sanitized())
            put("payment_gateway", paymentGateway.sanitized())
            put("payment_method", paymentMethod.sanitized())
            // price comes from the Int sanitizedPrice, while subscription_price below comes from
            // the separate string subPrice.
            put("price", sanitizedPrice.sanitized())
            put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
            put("referral_code", referralCode.sanitized())
            put("entity_duration", duration.sanitized())
            put("subscription_price", subPrice.sanitized())
            put("subscription_type", SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized())
        }
    }
}
