/*
 * Builds analytics properties for the case where no EMI options are available, reporting bank,
 * payment method, goal and pricing details. The instance works as a function: each invocation
 * fills a new HashMap from the constructor's values, and sanitized() makes each nullable value
 * storable as Any. Combo status, referral success and subscription type are derived here. The only
 * value taken from the user is purchase_type, looked up for goalUid.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal class EmiOptionsUnavailableAnalyticsData(
    private val businessPlatform: String?,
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
    private val subPrice: String?
) : () -> HashMap<String, Any> {

    override fun invoke(): HashMap<String, Any> {
        val properties = hashMapOf<String, Any>()
        properties["business_platform"] = businessPlatform.sanitized()
        properties["subscription_sub_type"] = subscriptionSubType.sanitized()
        properties["bank_name"] = bankName.sanitized()
        properties["sub_type"] = subType.sanitized()
        properties["goal_name"] = goalName.sanitized()
        properties["goal_uid"] = goalUid.sanitized()
        // Compares type directly and stores the Boolean as is; a null type never matches a
        // non-null bundle value.
        properties["is_combo"] = type == SubscriptionType.BUNDLE.type
        properties["is_emi"] = isEmi.sanitized()
        // True for any non-empty code, so "Z" gives true while null and "" give false.
        properties["is_referral_successful"] = !referralCode.isNullOrEmpty()
        properties["payment_method"] = paymentMethod.sanitized()
        properties["price"] = price.sanitized()
        // A null privateUser leaves the chain null before sanitizing.
        properties["purchase_type"] = privateUser?.getPurchaseType(goalUid).sanitized()
        properties["referral_code"] = referralCode.sanitized()
        properties["entity_duration"] = duration.sanitized()
        // No centre-learner override applies here; a null type is looked up as 0.
        properties["subscription_type"] = SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized()
        properties["subscription_price"] = subPrice.sanitized()
        return properties
    }
}
