/*
 * Produces the property map for a pay-at-bank-selected analytics event from purchase details
 * captured at construction. Invoking the object builds a new HashMap keyed by event property
 * names. Most values go through sanitized(), and the combo, referral and credits flags are derived
 * in the map itself. The subscription type is resolved through SubscriptionType.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

/**
 * Here paymentGateway is an Int, so its map entry is numeric rather than a string. The event
 * carries order_id and has no payment_method key.
 */
internal class PayAtBankSelectedAnalyticsData(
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
    private val discountPercent: Int?,
) : () -> HashMap<String, Any?> {

    /**
     * privateUser is read on every call, so its language and purchase type come from the object as
     * it is at invoke time.
     */
    override fun invoke(): HashMap<String, Any?> {
        // subscription_type resolves type with 0 substituted for null. is_combo holds only when
        // type matches BUNDLE. A referral counts as successful whenever the code is non-empty.
        return hashMapOf<String, Any?>(
            "business_platform" to businessPlatform.sanitized(),
            "subscription_sub_type" to subscriptionSubType.sanitized(),
            "batch_title" to batchTitle.sanitized(),
            "credits_applied" to creditsApplied.sanitized(),
            "goal_name" to goalName.sanitized(),
            "goal_uid" to goalUid.sanitized(),
            "has_applied_credits" to creditsApplied.isPositive().sanitized(),
            "is_combo" to (type == SubscriptionType.BUNDLE.type),
            "is_emi" to isEmi.sanitized(),
            "is_referral_successful" to !referralCode.isNullOrEmpty(),
            "is_upgrade" to isUpgrade.sanitized(),
            "language" to privateUser?.language.sanitized(),
            "price" to price.sanitized(),
            "purchase_type" to privateUser?.getPurchaseType(goalUid).sanitized(),
            "referral_code" to referralCode.sanitized(),
            "entity_duration" to duration.sanitized(),
            "subscription_price" to subPrice.sanitized(),
            "subscription_type" to SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized(),
            "order_id" to orderId.sanitized(),
            "payment_gateway" to paymentGateway.sanitized(),
            "discount_percent" to discountPercent.sanitized(),
        )
    }
}
