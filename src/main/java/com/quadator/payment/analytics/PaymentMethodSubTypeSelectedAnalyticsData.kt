/*
 * Builds the analytics property map for choosing a sub-type within a payment method, such as a
 * bank, as a HashMap keyed by snake_case names. An instance is called like a function, and every
 * invoke reads only constructor values and returns a fresh map, so repeated calls give equal maps.
 * It carries the same payment fields as the method-selected event plus bank_name and sub_type.
 * Most values pass through sanitized; is_combo and is_referral_successful are computed here.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class PaymentMethodSubTypeSelectedAnalyticsData(
    private val businessPlatform: String?,
    private val subscriptionSubType: String?,
    private val bankName: String?,
    private val subType: String?,
    private val discountPercent: Int?,
    private val goalName: String?,
    private val goalUid: String?,
    private val type: Int?,
    private val isEmi: Boolean?,
    private val privateUser: PrivateUser?,
    private val isUpgrade: Boolean?,
    private val referralCode: String?,
    private val hasLoweSuccessRate: Boolean?,
    private val paymentLabel: String?,
    private val paymentMethod: String?,
    private val price: Int?,
    private val duration: Int?,
    private val subPrice: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            this["business_platform"] = businessPlatform.sanitized()
            this["subscription_sub_type"] = subscriptionSubType.sanitized()
            this["bank_name"] = bankName.sanitized()
            this["sub_type"] = subType.sanitized()
            this["discount_percent"] = discountPercent.sanitized()
            this["goal_name"] = goalName.sanitized()
            this["goal_uid"] = goalUid.sanitized()
            // True when type equals the bundle type. Being plain equality, it never fails on a
            // null type, and it skips sanitized.
            this["is_combo"] = type == SubscriptionType.BUNDLE.type
            this["is_emi"] = isEmi.sanitized()
            // Safe call on the user: with privateUser null, sanitized is handed null. Otherwise
            // the result depends on goalUid, which may itself be null here.
            this["is_subscription_active"] = privateUser?.isSubscriptionActive(goalUid).sanitized()
            this["is_upgrade"] = isUpgrade.sanitized()
            // Only a code that is neither null nor empty counts: "" and null both give false.
            this["is_referral_successful"] = referralCode.isNullOrEmpty().not()
            this["language"] = privateUser?.language.sanitized()
            this["has_low_success_rate"] = hasLoweSuccessRate.sanitized()
            this["payment_label"] = paymentLabel.sanitized()
            this["payment_method"] = paymentMethod.sanitized()
            this["price"] = price.sanitized()
            this["purchase_type"] = privateUser?.getPurchaseType(goalUid).sanitized()
            this["referral_code"] = referralCode.sanitized()
            this["entity_duration"] = duration.sanitized()
            this["subscription_price"] = subPrice.sanitized()
            // A missing type falls back to 0 for the lookup. Unlike the method-selected event, no
            // centre-learner override exists, so the lookup alone decides this value.
            this["subscription_type"] = SubscriptionType.getSubscriptionType(
                type ?: 0
            ).type.sanitized()
        }
    }
}
