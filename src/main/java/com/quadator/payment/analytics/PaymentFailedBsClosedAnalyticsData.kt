/*
 * Assembles the analytics property map sent when a payment-failed bottom sheet is closed, from
 * purchase, payment and user details captured at construction. Invoking the object builds a new
 * HashMap keyed by event property names, mostly through sanitized(). Flags such as is_combo and
 * is_referral_successful are computed in place. The subscription type either takes CENTRE's event
 * value or is resolved from type, depending on isOfflineCentreLearner.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

/**
 * isOfflineCentreLearner is the only non-nullable parameter, and it alone picks how
 * subscription_type is filled. isTryLater appears only in this closed-sheet event.
 */
internal class PaymentFailedBsClosedAnalyticsData(
    private val businessPlatform: String?,
    private val subscriptionSubType: String?,
    private val batchTitle: String?,
    private val creditsApplied: Int?,
    private val goalName: String?,
    private val goalUid: String?,
    private val isEmi: Boolean?,
    private val type: Int?,
    private val isDirectOtpEligible: Boolean?,
    private val isPartPayment: Boolean?,
    private val referralCode: String?,
    private val isUpgrade: Boolean?,
    private val isTryLater: Boolean?,
    private val privateUser: PrivateUser?,
    private val orderId: String?,
    private val paymentMethod: String?,
    private val paymentGateway: String?,
    private val price: Int?,
    private val duration: Int?,
    private val subPrice: String?,
    private val isOfflineCentreLearner: Boolean
) : () -> HashMap<String, Any?> {

    /**
     * Each call rebuilds the map, reading privateUser's language and purchase type at call time.
     */
    override fun invoke(): HashMap<String, Any?> {
        // has_applied_credits stores isPositive()'s result without sanitized(). For
        // subscription_type, a centre learner gets CENTRE.eventValue regardless of type. So type
        // equal to BUNDLE's value yields is_combo true while subscription_type still reports
        // CENTRE. Otherwise a null type is looked up as 0.
        return hashMapOf(
            "business_platform" to businessPlatform.sanitized(),
            "subscription_sub_type" to subscriptionSubType.sanitized(),
            "batch_title" to batchTitle.sanitized(),
            "credits_applied" to creditsApplied.sanitized(),
            "goal_name" to goalName.sanitized(),
            "goal_uid" to goalUid.sanitized(),
            "has_applied_credits" to creditsApplied.isPositive(),
            "is_emi" to isEmi.sanitized(),
            "is_combo" to (type == SubscriptionType.BUNDLE.type),
            "is_direct_otp_eligible" to isDirectOtpEligible.sanitized(),
            "is_partpayment" to isPartPayment.sanitized(),
            "is_referral_successful" to !referralCode.isNullOrEmpty(),
            "is_upgrade" to isUpgrade.sanitized(),
            "is_try_later" to isTryLater.sanitized(),
            "language" to privateUser?.language.sanitized(),
            "order_id" to orderId.sanitized(),
            "payment_method" to paymentMethod.sanitized(),
            "payment_gateway" to paymentGateway.sanitized(),
            "price" to price.sanitized(),
            "purchase_type" to privateUser?.getPurchaseType(goalUid).sanitized(),
            "referral_code" to referralCode.sanitized(),
            "entity_duration" to duration.sanitized(),
            "subscription_price" to subPrice.sanitized(),
            "subscription_type" to (if (isOfflineCentreLearner)
                SubscriptionType.CENTRE.eventValue
            else
                SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized())
        )
    }

}
