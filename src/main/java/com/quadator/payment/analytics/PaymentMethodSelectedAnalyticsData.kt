/*
 * Turns the state of a payment-method selection into a flat map of analytics properties keyed by
 * snake_case names. The class is itself a no-argument function, so a caller holding an instance
 * runs it as data() to get the map, and each call builds a new HashMap from the constructor
 * values. Most values go through sanitized under their own key. A few flags are worked out here
 * from the subscription type, the referral code and the user.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class PaymentMethodSelectedAnalyticsData(
    private val businessPlatform: String?,
    private val subscriptionSubType: String?,
    private val discountPercent: Int?,
    private val goalName: String?,
    private val goalUid: String?,
    private val type: Int?,
    private val isEmi: Boolean?,
    private val referralCode: String?,
    private val privateUser: PrivateUser?,
    private val isUpgrade: Boolean?,
    private val paymentLabel: String?,
    private val hasLowSuccessRate: Boolean?,
    private val paymentMethod: String?,
    private val duration: Int?,
    private val subPrice: String?,
    private val isOfflineCentreLearner: Boolean,
    private val price: Int?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            this["business_platform"] = businessPlatform.sanitized()
            this["subscription_sub_type"] = subscriptionSubType.sanitized()
            this["discount_percent"] = discountPercent.sanitized()
            this["goal_name"] = goalName.sanitized()
            this["goal_uid"] = goalUid.sanitized()
            // Plain equality, so a null type compares without throwing. The Boolean is stored as
            // is, without sanitized.
            this["is_combo"] = type == SubscriptionType.BUNDLE.type
            this["is_emi"] = isEmi.sanitized()
            // Derived from the code's presence: null or "" gives false, "A1" gives true.
            // referralCode is also stored as is under referral_code.
            this["is_referral_successful"] = referralCode.isNullOrEmpty().not()
            // A null privateUser makes the safe call yield null, and that null is what sanitized
            // receives. The same holds for language and purchase_type below.
            this["is_subscription_active"] = privateUser?.isSubscriptionActive(goalUid).sanitized()
            this["is_upgrade"] = isUpgrade.sanitized()
            this["language"] = privateUser?.language.sanitized()
            this["payment_label"] = paymentLabel.sanitized()
            this["has_low_success_rate"] = hasLowSuccessRate.sanitized()
            this["payment_method"] = paymentMethod.sanitized()
            this["purchase_type"] = privateUser?.getPurchaseType(goalUid).sanitized()
            this["referral_code"] = referralCode.sanitized()
            this["entity_duration"] = duration.sanitized()
            this["subscription_price"] = subPrice.sanitized()
            // An offline centre learner always reports the centre event value, whatever type
            // holds. Otherwise a null type is looked up as 0 before its type goes through
            // sanitized.
            this["subscription_type"] = if (isOfflineCentreLearner) SubscriptionType.CENTRE.eventValue
                                        else SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized()
            this["price"] = price.sanitized()
        }
    }
}
