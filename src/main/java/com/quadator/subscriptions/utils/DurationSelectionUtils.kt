/*
 * Builds the rows for the subscription duration picker, along with helpers for duration labels,
 * prices, and upgrade or extend checks. getEpoxyData keeps only the plans of the requested type
 * and starts the list with a header and a spacer. It then walks the plans from longest to
 * shortest. Each plan becomes a duration item that carries its offer banners, a pricing banner and
 * its recommendation info, followed by a spacer. A slash price, taken from the unit price of the
 * shortest plan, can appear only on the first banner of a row, and never on the shortest plan's
 * row.
 */
package com.quadator.subscriptions.utils

import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.DateHelper
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.PricingBannerData
import com.quadator.subscriptions.data.local.SkuRecommendationInfo
import com.quadator.subscriptions.data.local.SubscriptionBenefits
import com.quadator.subscriptions.data.local.SubscriptionDurationControllerData
import com.quadator.subscriptions.data.local.SubscriptionType
import com.quadator.subscriptions.data.remote.subscriptions.Subscription
import com.quadator.subscriptions.data.remote.subscriptions.SubscriptionsData
import kotlin.math.ceil
import kotlin.math.roundToLong

object DurationSelectionUtils {


    /**
     * Null counts as unavailable; otherwise a plan qualifies from 180 days up, so 180 gives true
     * and 179 gives false.
     */
    fun isNoCostEmiAvailable(durationInDays: Long?): Boolean {
        return if (durationInDays == null) {
            false
        } else {
            durationInDays >= 180
        }
    }

    fun getDurationText(type: SubscriptionType, skuData: Subscription?): String {
        val prefix = when (type) {
            SubscriptionType.ICONIC -> "Iconic"
            SubscriptionType.PLUS -> "Plus"
        }
        // Without an offer, the suffix is just the display duration, or empty. With an offer, it
        // joins the first word of each duration, so "12 months" and "3 months" give "12 + 3
        // months" and the result is "Plus • 12 + 3 months".
        val suffix = if (skuData?.availableOffer == null || skuData == null) {
            skuData?.displayDataV2?.displayDuration ?: ""
        } else {
            val count1 = skuData.displayDataV2?.displayDuration?.split(" ")
            val count2 = skuData.availableOffer?.offeredDuration?.split(" ")

            val startDuration = count1?.getOrElse(0) { "" } ?: ""
            val endDuration = count2?.getOrElse(0) { "" } ?: ""
            "$startDuration + $endDuration months"
        }

        return "$prefix • $suffix"
    }

    /**
     * Rounds up after parsing, so "499.2" gives 500.0. Null, empty or unparsable text gives 0.0.
     */
    fun getPriceFromString(price: String?): Double {
        return if (price.isNullOrEmpty()) {
            0.0
        } else {
            try {
                val originalPrice = price.toDouble()
                ceil(originalPrice)
            } catch (e: Exception) {
                0.0
            }
        }
    }


    /**
     * A plan counts as an upgrade whenever a refund amount is present.
     */
    fun isUpgrade(skuData: Subscription?): Boolean {
        return skuData?.upgradeRefund?.refundAmount != null
    }

    /**
     * A null user, or a user without an active subscription for the goal, gives false. An upgrade
     * is never an extension.
     */
    fun isExtend(skuData: Subscription, user: PrivateUser?, goalUid: String): Boolean {
        return user?.isSubscriptionActive(goalUid) == true && !isUpgrade(skuData)
    }


    /**
     * The flag decides whether the price is shown at all. A null price with the flag set still
     * gives "", which callers read as no slash price.
     */
    fun getSlashPrice(isCompressedViewEnabled: Boolean, firstSkuPrice: Long?): String {
        return if (isCompressedViewEnabled) (firstSkuPrice ?: "").toString() else ""
    }

    fun getEpoxyData(
        response: SubscriptionsData,
        subscriptionType: SubscriptionType,
        isCompressedViewEnabled: Boolean
    ): MutableList<SubscriptionDurationControllerData> {
        val epoxyData = mutableListOf<SubscriptionDurationControllerData>()
        val filteredSubscriptions =
            response.subscriptions?.filter { it.type == subscriptionType.type }
        // Null or no matching plans yields an empty list, with no header or spacer.
        if (filteredSubscriptions.isNullOrEmpty()) return epoxyData
        /** Add header**/
        epoxyData.add(
            SubscriptionDurationControllerData.SubscriptionHeaderData(
                "subscription_header",
                subscriptionType
            )
        )
        epoxyData.add(
            SubscriptionDurationControllerData.SubscriptionSpacingData(
                "header_top_divider",
                16F
            )
        )

        // Unit price of the shortest plan, used as the reference slash price. Null durations are
        // ranked as longest, so they are picked only when nothing else is available.
        val firstSkuPrice =
            filteredSubscriptions.minByOrNull { it.duration ?: Long.MAX_VALUE }?.displayDataV2?.unitPrice?.value
        filteredSubscriptions.sortedByDescending { it.duration }
            .forEachIndexed { index, skuData ->
                var hasPrevious = index != filteredSubscriptions.size - 1
                val offerBanners = mutableListOf<SubscriptionBenefits>()

                if (!skuData.displayDataV2?.percentLess.isNullOrEmpty()) {
                    val slashPrice = getSlashPrice(hasPrevious, firstSkuPrice)
                    offerBanners.add(
                        SubscriptionBenefits(
                            isSecondary = false,
                            prop = skuData.displayDataV2?.percentLess ?: "",
                            slashPrice = if (slashPrice.isEmpty()) "" else TextHelper.getCurrencySymbol(
                                skuData.currency
                            ) + TextHelper.convertToInrFormat(slashPrice),
                            drawableItem = R.drawable.ic_icon_tick
                        )
                    )
                    // Cleared so that later banners in the same row show no slash price.
                    hasPrevious = false
                }
                // The free-extension banner needs both an offered duration and a non-empty
                // validity date.
                if (skuData.availableOffer?.offeredDuration != null && !skuData.availableOffer?.validTill.isNullOrEmpty()) {
                    skuData.availableOffer?.validTill?.let {
                        val validTill = DateHelper.getCalendarFromIso(it)
                        val slashPrice = getSlashPrice(hasPrevious, firstSkuPrice)
                        offerBanners.add(
                            SubscriptionBenefits(
                                isSecondary = false,
                                prop = "Get additional " + skuData.availableOffer?.offeredDuration + " free till " + DateHelper.formatDateDayMonth(
                                    validTill
                                ),
                                slashPrice =
                                    if (slashPrice.isEmpty()) "" else TextHelper.getCurrencySymbol(
                                        skuData.currency
                                    ) + TextHelper.convertToInrFormat(slashPrice),
                                drawableItem = R.drawable.ic_icon_tick
                            )
                        )
                        hasPrevious = false
                    }
                }

                // The EMI banner comes last and only gets the slash price when no earlier banner
                // in this row took it.
                if (DurationSelectionUtils.isNoCostEmiAvailable(skuData.duration)) {
                    val slashPrice = getSlashPrice(hasPrevious, firstSkuPrice)
                    offerBanners.add(
                        SubscriptionBenefits(
                            isSecondary = true,
                            prop = "No-cost EMI available",
                            slashPrice = if (slashPrice.isEmpty()) "" else TextHelper.getCurrencySymbol(
                                skuData.currency
                            ) + TextHelper.convertToInrFormat(slashPrice),
                            drawableItem = R.drawable.ic_icon_tick
                        )
                    )
                }
                // The pricing banner pairs the duration label with the full price, rounded up to
                // whole units and prefixed with the currency symbol.
                val data = PricingBannerData(
                    getDurationText(subscriptionType, skuData),
                    TextHelper.getCurrencySymbol(
                        skuData.currency
                    ) + TextHelper.convertToInrFormat(
                        getPriceFromString(skuData.price).roundToLong().toString()
                    ),
                    ""
                )
                // The id joins uid and index, so plans with a missing or repeated uid still get
                // distinct ids. The shown price is the unit price followed by its unit.
                // Recommendation info is attached only in compressed view.
                epoxyData.add(
                    SubscriptionDurationControllerData.SubscriptionDurationItem(
                        "${skuData.uid}$index",
                        skuData.displayDataV2?.displayDuration ?: "",
                        TextHelper.getCurrencySymbol(
                            skuData.currency
                        ) + TextHelper.convertToInrFormat(
                            skuData.displayDataV2?.unitPrice?.value?.toString() ?: ""
                        ) + (skuData.displayDataV2?.unitPrice?.unit ?: ""),
                        skuData.uid ?: "",
                        offerBanners,
                        data,
                        isUpgrade(skuData),
                        false,
                        false,
                        0,
                        skuData,
                        if (isCompressedViewEnabled) SkuRecommendationInfo(
                            iconUrl = skuData.recommendationInfo?.iconUrl,
                            text = skuData.recommendationInfo?.text,
                        ) else null
                    )
                )


                // A 12F spacer follows every item. Its id gets a "_divider" suffix so it never
                // clashes with the item's id.
                epoxyData.add(
                    SubscriptionDurationControllerData.SubscriptionSpacingData(
                        "${skuData.uid}${index}_divider",
                        12F
                    )
                )
            }

        return epoxyData
    }
}
