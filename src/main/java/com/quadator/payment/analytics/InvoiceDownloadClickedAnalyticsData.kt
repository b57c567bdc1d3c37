/*
 * Builds the property map for the InvoiceDownloadClicked analytics event. It carries the fields of
 * the receipt event plus the offline centre flag, an order id and a numeric payment gateway.
 * Because the class implements Function0, the map is built lazily in invoke, which fills a new
 * HashMap from the immutable fields on each call. Most entries are sanitized copies of the fields.
 * is_combo, has_applied_credits and is_referral_successful are derived. subscription_type depends
 * on isOfflineCentreLearner.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal class InvoiceDownloadClickedAnalyticsData(
    val businessPlatform: String?,
    val subscriptionSubType: String?,
    val batchTitle: String?,
    val creditsApplied: Int?,
    val goalName: String?,
    val goalUid: String?,
    val type: Int?,
    val isEmi: Boolean?,
    val referralCode: String?,
    val isUpgrade: Boolean?,
    val privateUser: PrivateUser?,
    val price: Int?,
    val duration: Int?,
    val subPrice: String?,
    val isOfflineCentreLearner: Boolean,
    val orderId: String?,
    val paymentGateway: Int?,
    val discountPercent: Int?
) : Function0<HashMap<String, Any?>> {
    /**
     * A new map is allocated on each call and every key is put once, so entries never overwrite
     * each other.
     */
    public override fun invoke(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap.put("business_platform", businessPlatform.sanitized())
        hashMap.put("subscription_sub_type", subscriptionSubType.sanitized())
        hashMap.put("batch_title", batchTitle.sanitized())
        hashMap.put("credits_applied", creditsApplied.sanitized())
        hashMap.put("goal_name", goalName.sanitized())
        hashMap.put("goal_uid", goalUid.sanitized())
        // Reads the same creditsApplied as credits_applied, keeping the two keys tied to one
        // input.
        hashMap.put("has_applied_credits", creditsApplied.isPositive().sanitized())
        // Always a plain Boolean, because the comparison result is stored without sanitized. It is
        // true only for the BUNDLE type value.
        hashMap.put("is_combo", type == SubscriptionType.BUNDLE.type)
        hashMap.put("is_emi", isEmi.sanitized())
        // Null and empty codes both yield false; any non-empty code, such as "XYZ", yields true.
        // The check runs on the unsanitized value.
        hashMap.put("is_referral_successful", !referralCode.isNullOrEmpty())
        hashMap.put("is_upgrade", isUpgrade.sanitized())
        hashMap.put("language", privateUser?.language.sanitized())
        hashMap.put("price", price.sanitized())
        // With no privateUser, the safe call produces null, and that null is what sanitized
        // receives.
        hashMap.put("purchase_type", privateUser?.getPurchaseType(goalUid).sanitized())
        hashMap.put("referral_code", referralCode.sanitized())
        hashMap.put("entity_duration", duration.sanitized())
        hashMap.put("subscription_price", subPrice.sanitized())
        // Offline centre learners are always reported with the centre event value
        val subscriptionType: Any? = if (isOfflineCentreLearner) {
            SubscriptionType.CENTRE.eventValue
        } else {
            // Uses 0 when type is null so the lookup always gets an Int. Only this branch goes
            // through sanitized, so the result is typed Any?.
            SubscriptionType.getSubscriptionType(type ?: 0).type.sanitized()
        }
        hashMap.put("subscription_type", subscriptionType)
        hashMap.put("order_id", orderId.sanitized())
        // paymentGateway is an Int here, whereas the loan-request event takes a String for the
        // same key.
        hashMap.put("payment_gateway", paymentGateway.sanitized())
        hashMap.put("discount_percent", discountPercent.sanitized())
        return hashMap
    }
}
