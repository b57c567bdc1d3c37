/*
 * Produces the analytics properties for picking a part-payment option, returned as a new HashMap
 * each time the instance is invoked as a function. Constructor values flow straight into
 * snake_case keys, mostly through sanitized. Credits are reported twice: once as the raw count and
 * once as a derived has_applied_credits flag. The map also carries the part-payment due date and
 * number next to the usual goal, price and subscription fields.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class PipPartsSelectedAnalyticsData(
    private val businessPlatform: String?,
    private val subscriptionSubType: String?,
    private val batchTitle: String?,
    private val creditsApplied: Int?,
    private val goalName: String?,
    private val goalUid: String?,
    private val type: Int?,
    private val isUpgrade: Boolean?,
    private val privateUser: PrivateUser?,
    private val price: Int?,
    private val referralCode: String?,
    private val duration: Int?,
    private val subPrice: String?,
    private val partPaymentDueData: String?,
    private val partPaymentNumber: Int?,
    private val discountPercent: Int?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            this["business_platform"] = businessPlatform.sanitized()
            this["subscription_sub_type"] = subscriptionSubType.sanitized()
            this["batch_title"] = batchTitle.sanitized()
            this["credits_applied"] = creditsApplied.sanitized()
            this["goal_name"] = goalName.sanitized()
            this["goal_uid"] = goalUid.sanitized()
            // The flag comes from isPositive on the same creditsApplied stored above, so the raw
            // count and the flag describe one value.
            this["has_applied_credits"] = creditsApplied.isPositive().sanitized()
            // is_combo is a direct equality check against the bundle type and is stored
            // unsanitized.
            this["is_combo"] = type == SubscriptionType.BUNDLE.type
            this["is_upgrade"] = isUpgrade.sanitized()
            this["language"] = privateUser?.language.sanitized()
            this["price"] = price.sanitized()
            // If privateUser is null the safe call gives null, and sanitized gets that null. The
            // same goes for language.
            this["purchase_type"] = privateUser?.getPurchaseType(goalUid).sanitized()
            this["referral_code"] = referralCode.sanitized()
            this["entity_duration"] = duration.sanitized()
            this["subscription_price"] = subPrice.sanitized()
            // type ?: 0 lets a null type still reach the lookup.
            this["subscription_type"] = SubscriptionType.getSubscriptionType(
                type ?: 0
            ).type.sanitized()
            // The key names differ from the parameter names: partPaymentDueData feeds
            // part_payments_due_date, and partPaymentNumber feeds partpayments_number.
            this["part_payments_due_date"] = partPaymentDueData.sanitized()
            this["partpayments_number"] = partPaymentNumber.sanitized()
            this["discount_percent"] = discountPercent.sanitized()
        }
    }
}
