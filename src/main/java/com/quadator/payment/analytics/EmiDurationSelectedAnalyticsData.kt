/*
 * Assembles the analytics properties sent when an EMI duration is selected, mixing bank and tenure
 * details with goal and pricing data. Invoking the instance returns a newly built HashMap, and
 * every nullable field is sanitized so it fits the map's non-null Any values. subscription_type
 * depends only on type here: no centre-learner input reaches it. purchase_type is the only value
 * read from the user, at call time.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal class EmiDurationSelectedAnalyticsData(
    private val businessPlatform: String?,
    private val subscriptionSubType: String?,
    private val hasLowSuccessRate: Boolean?,
    private val bankName: String?,
    private val subType: String?,
    private val tenure: Int?,
    private val discountPercent: Int?,
    private val goalName: String?,
    private val goalUid: String?,
    private val type: Int?,
    private val isEmi: Boolean?,
    private val referralCode: String?,
    private val paymentMethod: String?,
    private val price: Int?,
    private val privateUser: PrivateUser?,
    private val duration: Int?,
    private val subPrice: String?
) : () -> HashMap<String, Any> {

    override fun invoke(): HashMap<String, Any> {
        val properties = hashMapOf<String, Any>()
        properties["business_platform"] = businessPlatform.sanitized()
        properties["subscription_sub_type"] = subscriptionSubType.sanitized()
        properties["has_low_success_rate"] = hasLowSuccessRate.sanitized()
        properties["bank_name"] = bankName.sanitized()
        properties["sub_type"] = subType.sanitized()
        // The constructor's tenure value is published under emi_tenure, so the key name does not
        // match the field name.
        properties["emi_tenure"] = tenure.sanitized()
        properties["discount_percent"] = discountPercent.sanitized()
        properties["goal_name"] = goalName.sanitized()
        properties["goal_uid"] = goalUid.sanitized()
        // Left unsanitized since == always returns a Boolean; a missing type yields false rather
        // than null.
        properties["is_combo"] = type == SubscriptionType.BUNDLE.type
        properties["is_emi"] = isEmi.sanitized()
        // Empty and null codes are both treated as unsuccessful; any other string, even " ",
        // counts as success.
        properties["is_referral_successful"] = !referralCode.isNullOrEmpty()
        properties["payment_method"] = paymentMethod.sanitized()
        properties["price"] = price.sanitized()
        // With no user the chain is null and sanitized() decides what gets stored.
        properties["purchase_type"] = privateUser?.getPurchaseType(goalUid).sanitized()
        properties["referral_code"] = referralCode.sanitized()
        properties["entity_duration"] = duration.sanitized()
        // A null type falls back to 0 before the lookup, so getSubscriptionType never receives
        // null.
        properties["subscription_type"] = SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized()
        properties["subscription_price"] = subPrice.sanitized()
        return properties
    }
}
