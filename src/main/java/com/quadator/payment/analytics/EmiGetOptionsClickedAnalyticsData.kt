/*
 * Produces the property map for the EMI get-options-clicked event, pairing the chosen bank,
 * payment method and low-success-rate flag with the goal and price context. Each invoke() call on
 * the function-typed instance fills a new HashMap from the captured constructor values. Nullable
 * inputs go through sanitized() before they are stored. The combo flag, referral success and
 * subscription type are worked out from type and referralCode instead of being passed in.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal class EmiGetOptionsClickedAnalyticsData(
    private val businessPlatform: String?,
    private val hasLowSuccessRate: Boolean?,
    private val subscriptionSubType: String?,
    private val bankName: String?,
    private val subType: String?,
    private val goalName: String?,
    private val goalUid: String?,
    private val type: Int?,
    private val isEmi: Boolean?,
    private val referralCode: String?,
    private val paymentMethod: String?,
    private val price: Int?,
    private val privateUser: PrivateUser?,
    private val duration: Int?,
    private val subPrice: String?,
    private val discountPercent: Int?
) : () -> HashMap<String, Any> {

    override fun invoke(): HashMap<String, Any> {
        val properties = hashMapOf<String, Any>()
        properties["business_platform"] = businessPlatform.sanitized()
        // The flag is sanitized like the others, so a null here does not leave the key out of the
        // map.
        properties["has_low_success_rate"] = hasLowSuccessRate.sanitized()
        properties["subscription_sub_type"] = subscriptionSubType.sanitized()
        properties["bank_name"] = bankName.sanitized()
        properties["sub_type"] = subType.sanitized()
        properties["goal_name"] = goalName.sanitized()
        properties["goal_uid"] = goalUid.sanitized()
        // Needs no sanitizing: comparing Int? with == gives a non-null Boolean, false when type is
        // null and the bundle value is not.
        properties["is_combo"] = type == SubscriptionType.BUNDLE.type
        properties["is_emi"] = isEmi.sanitized()
        // For referralCode "REF1" this reports true; null or "" reports false, and the raw code is
        // sent separately below.
        properties["is_referral_successful"] = !referralCode.isNullOrEmpty()
        properties["payment_method"] = paymentMethod.sanitized()
        properties["price"] = price.sanitized()
        // The user's purchase type is resolved for this goalUid when the map is built; a null user
        // makes the chain null.
        properties["purchase_type"] = privateUser?.getPurchaseType(goalUid).sanitized()
        properties["referral_code"] = referralCode.sanitized()
        properties["entity_duration"] = duration.sanitized()
        // type null is read as 0 for the lookup, and only the result's type value is stored.
        properties["subscription_type"] = SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized()
        properties["subscription_price"] = subPrice.sanitized()
        properties["discount_percent"] = discountPercent.sanitized()
        return properties
    }
}
