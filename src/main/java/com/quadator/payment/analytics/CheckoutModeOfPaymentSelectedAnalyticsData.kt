/*
 * Builds the analytics attributes sent when a user picks a mode of payment at checkout. The
 * instance acts as a no-argument function: each invoke creates a fresh HashMap from the
 * constructor values. Purchase type and subscription duration for the goal are looked up from the
 * PrivateUser when one is given. Unlike the other checkout event data, the business platform here
 * is a fixed constant, not a parameter.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

import java.util.HashMap

internal class CheckoutModeOfPaymentSelectedAnalyticsData(
    val isGoogleBillingSelected: Boolean,
    val goalUid: String?,
    val goalName: String?,
    val privateUser: PrivateUser?,
    val isUpgrade: Boolean,
    val subscriptionPrice: String?,
    val entityContentType: String?,
    val entityUid: String?,
    val entityTitle: String?,
    val referralCode: String?,
    val isOfflineCentreLearner: Boolean,
    val subscriptionType: String?,
    val isSubActive: Boolean,
    val offerEndDate: String?,
    val offerPrice: String?,
) : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            // Only two labels are possible: the Google Play Billing label when that option was
            // chosen, otherwise the other fixed label.
            put(
                "payment_mode",
                if (isGoogleBillingSelected) "Google Play Billing" else "Learnhub"
            )
            put("goal_uid", goalUid.sanitized())
            put("goal_name", goalName.sanitized())
            put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
            put("is_upgrade", isUpgrade.sanitized())
            put("business_platform", CheckoutHelper.BusinessPlatformValues.QUADATOR.value)
            put("subscription_price", subscriptionPrice.sanitized())
            put("entity_content_type", entityContentType.sanitized())
            put("entity_uid", entityUid.sanitized())
            put("entity_title", entityTitle.sanitized())
            put("referral_code", referralCode.sanitized())
            // Offline centre learners are always reported with the CENTRE event value, whatever
            // subscriptionType holds. Other users get their own subscriptionType.
            put(
                "subscription_type",
                if (isOfflineCentreLearner) SubscriptionType.CENTRE.eventValue else subscriptionType.sanitized()
            )
            put("is_subscription_active", isSubActive.sanitized())
            // Duration, like purchase type, is looked up per goal, so it depends on goalUid as
            // well as the user. With no user, sanitized() receives null.
            put("subscription_duration", privateUser?.getSubscriptionDuration(goalUid).sanitized())
            put("offer_end_date", offerEndDate.sanitized())
            put("offer_price", offerPrice.sanitized())
            // referral_applied repeats the raw referral code sent under referral_code; it is not a
            // Boolean.
            put("referral_applied", referralCode.sanitized())
        }
    }
}
