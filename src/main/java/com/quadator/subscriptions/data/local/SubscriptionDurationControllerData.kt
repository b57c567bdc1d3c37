/*
 * Models the rows of a subscription duration list as a sealed, parcelable hierarchy: spacer rows
 * with a height, header rows tagged with a subscription type, and duration rows with display text,
 * pricing, benefits and referral flags. Since the base is sealed, a `when` over it can cover every
 * row kind without an else branch.
 */
package com.quadator.subscriptions.data.local

import android.os.Parcelable
import com.quadator.subscriptions.data.remote.subscriptions.Subscription
import kotlinx.parcelize.Parcelize

sealed class SubscriptionDurationControllerData: Parcelable {
    @Parcelize
    class SubscriptionSpacingData(val id: String, val height: Float): SubscriptionDurationControllerData()

    @Parcelize
    class SubscriptionHeaderData(val id: String, val type: SubscriptionType): SubscriptionDurationControllerData()

    /**
     * Only subscription and skuRecommendationInfo may be null; every other field must be supplied
     * when the row is built.
     */
    @Parcelize
    class SubscriptionDurationItem(
        val id: String,
        val monthsText: String,
        val pricePerMonthText: String,
        val subscriptionUid: String,
        val subscriptionBenefits: List<SubscriptionBenefits>,
        val pricingBannerData: PricingBannerData,
        val isUpgrade: Boolean,
        private val isReferralApplied: Boolean,
        val isReferralApplicable: Boolean,
        val discountPercent: Int,
        val subscription: Subscription?,
        val skuRecommendationInfo: SkuRecommendationInfo?,
    ): SubscriptionDurationControllerData()
}
