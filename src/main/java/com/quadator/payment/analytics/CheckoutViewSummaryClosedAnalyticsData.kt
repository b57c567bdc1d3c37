/*
 * Builds the property map for the checkout-summary-closed event from constructor values plus
 * lookups on the user. Calling the instance as a function produces a new HashMap each time, filled
 * with sanitized copies of the inputs. is_combo, is_referral_successful and subscription_type are
 * derived here and not passed in. The user-dependent keys are resolved against goalUid at the
 * moment of the call.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal class CheckoutViewSummaryClosedAnalyticsData(
    private val businessPlatform: String?,
    private val subscriptionSubType: String?,
    private val batchTitle: String?,
    private val discountPercent: Int?,
    private val goalName: String?,
    private val goalUid: String?,
    private val type: Int?,
    private val isEmi: Boolean?,
    private val referralCode: String?,
    private val privateUser: PrivateUser?,
    private val isUpgrade: Boolean?,
    private val price: Int?,
    private val duration: Int?,
    private val subPrice: String?,
    private val isOfflineCentreLearner: Boolean
) : () -> HashMap<String, Any> {

    override fun invoke(): HashMap<String, Any> {
        val properties = hashMapOf<String, Any>()
        properties["business_platform"] = businessPlatform.sanitized()
        properties["subscription_sub_type"] = subscriptionSubType.sanitized()
        properties["batch_title"] = batchTitle.sanitized()
        properties["discount_percent"] = discountPercent.sanitized()
        properties["goal_name"] = goalName.sanitized()
        properties["goal_uid"] = goalUid.sanitized()
        // The comparison yields a plain Boolean, so no sanitizing is needed; type null gives false
        // against a non-null bundle value.
        properties["is_combo"] = type == SubscriptionType.BUNDLE.type
        properties["is_emi"] = isEmi.sanitized()
        // Derived only from emptiness: a code of "X" reports true and null reports false, with the
        // code itself still sent under referral_code.
        properties["is_referral_successful"] = !referralCode.isNullOrEmpty()
        // Both this key and purchase_type are computed for the same goalUid, so a null goalUid is
        // passed through to PrivateUser as is.
        properties["is_subscription_active"] = privateUser?.isSubscriptionActive(goalUid).sanitized()
        properties["is_upgrade"] = isUpgrade.sanitized()
        properties["language"] = privateUser?.language.sanitized()
        properties["price"] = price.sanitized()
        properties["purchase_type"] = privateUser?.getPurchaseType(goalUid).sanitized()
        properties["referral_code"] = referralCode.sanitized()
        properties["entity_duration"] = duration.sanitized()
        properties["subscription_price"] = subPrice.sanitized()
        // Offline-centre learners always report the centre event value, ignoring type; everyone
        // else goes through getSubscriptionType, with null type treated as 0.
        properties["subscription_type"] = if (isOfflineCentreLearner) {
            SubscriptionType.CENTRE.eventValue
        } else {
            SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized()
        }
        return properties
    }
}
