/*
 * Builds the property map for a loan-request-submitted analytics event from order, goal, payment
 * and borrower details captured at construction. Invoking the object returns a new HashMap keyed
 * by event property names. Most values go through sanitized(), a few flags are derived in place,
 * and the subscription type is resolved through SubscriptionType.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

/**
 * Implementing () -> HashMap lets an instance be passed wherever a zero-argument map producer is
 * expected. Every parameter is nullable, yet every key is always written, so partial data still
 * yields the full key set.
 */
internal class LoanRequestSubmittedAnalyticsData(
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
    private val paymentGateway: String?,
    private val paymentMethod: String?,
    private val price: Int?,
    private val duration: Int?,
    private val subPrice: String?,
    private val discountPercent: Int?,
    private val borrowerMobileNumber: String?,
    private val borrowerType: String?,
) : () -> HashMap<String, Any?> {

    /**
     * Each call builds a fresh map and reads privateUser's language and purchase type when invoke
     * runs, not when the object is built.
     */
    override fun invoke(): HashMap<String, Any?> {
        // is_combo is true only when type equals BUNDLE's type. is_referral_successful is true for
        // any non-empty code, so null or "" give false and "A1" gives true. subscription_type
        // looks up type, passing 0 when type is null.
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
            "payment_gateway" to paymentGateway.sanitized(),
            "payment_method" to paymentMethod.sanitized(),
            "price" to price.sanitized(),
            "purchase_type" to privateUser?.getPurchaseType(goalUid).sanitized(),
            "referral_code" to referralCode.sanitized(),
            "entity_duration" to duration.sanitized(),
            "subscription_price" to subPrice.sanitized(),
            "subscription_type" to SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized(),
            "discount_percent" to discountPercent.sanitized(),
            "borrower_mobile_number" to borrowerMobileNumber.sanitized(),
            "borrower_type" to borrowerType.sanitized(),
        )
    }
}
