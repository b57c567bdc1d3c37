/*
 * Assembles the analytics properties for a receipt-download click, returned as a HashMap when an
 * instance is invoked as a function. Each call reads only constructor values, so the map reflects
 * the order as it was when the object was built. Beyond the shared goal, price, subscription and
 * referral fields, it adds order_id, payment_gateway and a credits flag. Most values go through
 * sanitized. is_combo and is_referral_successful are plain Booleans computed here.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class ReceiptDownloadClickedAnalyticsData(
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
            // Derived from creditsApplied through isPositive, while credits_applied above keeps
            // the raw number.
            this["has_applied_credits"] = creditsApplied.isPositive().sanitized()
            // An equality check, so a null type yields a Boolean rather than failing.
            this["is_combo"] = type == SubscriptionType.BUNDLE.type
            this["is_emi"] = isEmi.sanitized()
            // True only when referralCode has content: "" or null gives false.
            this["is_referral_successful"] = referralCode.isNullOrEmpty().not()
            this["is_upgrade"] = isUpgrade.sanitized()
            this["language"] = privateUser?.language.sanitized()
            this["price"] = price.sanitized()
            // A null privateUser turns this into sanitized applied to null. The result otherwise
            // depends on goalUid.
            this["purchase_type"] = privateUser?.getPurchaseType(goalUid).sanitized()
            this["referral_code"] = referralCode.sanitized()
            this["entity_duration"] = duration.sanitized()
            this["subscription_price"] = subPrice.sanitized()
            // Without a type the lookup uses 0.
            this["subscription_type"] = SubscriptionType.getSubscriptionType(
                type ?: 0
            ).type.sanitized()
            this["order_id"] = orderId.sanitized()
            // The gateway is stored as the Int it arrives as, through sanitized, with no mapping
            // to a name.
            this["payment_gateway"] = paymentGateway.sanitized()
            this["discount_percent"] = discountPercent.sanitized()
        }
    }
}
