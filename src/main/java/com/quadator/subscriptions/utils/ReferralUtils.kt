/*
 * Turns server coupon, referral and subscription data into ordered row lists for the subscription
 * screens. getCouponsAndOfferEpoxyData builds the coupon list: active coupons first, then inactive
 * ones. getEpoxyData builds the duration list for one SubscriptionType: a header, then one item
 * per duration with spacers between them. It matches each referral-priced subscription by uid
 * against its non-referral counterpart to get savings and offer text. isReferralCodeApplicable
 * decides which perks and discount each item shows.
 */
package com.quadator.subscriptions.utils

import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.core.util.DateHelper
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.PricingBannerData
import com.quadator.subscriptions.data.local.ReferralCodeType
import com.quadator.subscriptions.data.local.SkuRecommendationInfo
import com.quadator.subscriptions.data.local.SubscriptionBenefits
import com.quadator.subscriptions.data.local.SubscriptionDurationControllerData
import com.quadator.subscriptions.data.local.SubscriptionReferralControllerData
import com.quadator.subscriptions.data.local.SubscriptionType
import com.quadator.subscriptions.data.remote.subscriptions.ReferralData
import com.quadator.subscriptions.data.remote.subscriptions.Subscription
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData
import kotlin.math.ceil
import kotlin.math.roundToLong

object ReferralUtils {
    //discount type based on value
    const val DISCOUNT_TYPE_1 = 1

    //discount type based on percent
    const val DISCOUNT_TYPE_2 = 2

    /**
     * Referral type code that getReferralType maps to LEARNER_REFERRAL; it is also what a null
     * referralType falls back to in getCouponsAndOfferEpoxyData.
     */
    private const val PLUS_SUBSCRIPTION = 1

    //renewal
    private const val RENEW_CODE = 5

    //educator referral
    private const val EDUCATOR_CODE = 2

    /**
     * Both this and SUPPORT_CODE map to GENERIC_CODE in getReferralType.
     */
    private const val EVENT_CODE = 4

    private const val SUPPORT_CODE = 6

    /**
     * Makes two passes over the same input so that active coupons always come before inactive
     * ones, whatever their order in the response. For example, [A inactive, B active, C active]
     * gives: Active offers heading, B (recommended), C, Other offers heading, A. Entries whose
     * isActive is null match neither pass and are dropped.
     */
    fun getCouponsAndOfferEpoxyData(data: List<SuggestedCouponCodesResponseData>): List<SubscriptionReferralControllerData> {
        val list = mutableListOf<SubscriptionReferralControllerData>()
        // Set after the first active card so that the heading is added only once, and only when at
        // least one active coupon exists.
        var headingButtomMarginRequired = true
        // Only the first active coupon card is animated
        var showAnimation = true
        data.forEach {
            if (it.isActive == true) {
                if (headingButtomMarginRequired) {
                    list.add(SubscriptionReferralControllerData.Heading("Active offers", isFirstHeading = true))
                    headingButtomMarginRequired = false
                }
                list.add(
                    SubscriptionReferralControllerData.CouponCardData(
                        type = getReferralType(it.referralType ?: 1),
                        referralCode = it.code ?: "",
                        discountPercent = it.discountPercent?.toInt() ?: 0,
                        isReferralCodeActive = true,
                        metaInfo = it.info?.map { info ->
                            SubscriptionReferralControllerData.CouponCardData.MetaInfo(
                                title = info.text ?: "",
                                isInfoValid = info.isApplicable ?: false,
                            )
                        } ?: listOf(),
                        isReferralCodeRecommended = showAnimation
                    )
                )
                showAnimation = false
            }
        }
        // Reset so the second pass adds its own heading before its first inactive card.
        headingButtomMarginRequired = true
        data.forEach {
            if (it.isActive == false) {
                if (headingButtomMarginRequired) {
                    list.add(SubscriptionReferralControllerData.Heading("Other offers"))
                    headingButtomMarginRequired = false
                }

                // Inactive cards pass false in the isReferralCodeRecommended position, so only the
                // first active card is ever recommended.
                list.add(
                    SubscriptionReferralControllerData.CouponCardData(
                        type = getReferralType(it.referralType ?: 1),
                        referralCode = it.code ?: "",
                        discountPercent = it.discountPercent?.toInt() ?: 0,
                        isReferralCodeActive = false,
                        metaInfo = it.info?.map { info ->
                            SubscriptionReferralControllerData.CouponCardData.MetaInfo(
                                title = info.text ?: "",
                                isInfoValid = info.isApplicable ?: false,
                            )
                        } ?: listOf(),
                        false
                    )
                )
            }
        }
        return list
    }

    /**
     * Codes with no constant, such as 3, fall through to SCHOLARSHIP. Event and support codes
     * share one type.
     */
    fun getReferralType(referralType: Int): ReferralCodeType {
        return when (referralType) {
            PLUS_SUBSCRIPTION -> ReferralCodeType.LEARNER_REFERRAL
            EVENT_CODE -> ReferralCodeType.GENERIC_CODE
            SUPPORT_CODE -> ReferralCodeType.GENERIC_CODE
            EDUCATOR_CODE -> ReferralCodeType.EDUCATOR_REFERRAL
            RENEW_CODE -> ReferralCodeType.RENEWAL_CODE
            else -> ReferralCodeType.SCHOLARSHIP
        }
    }

    /**
     * Returns the first subscription whose uid equals the given one, or null when the list is null
     * or has no match. A null uid matches only an entry whose uid is also null.
     */
    fun getNonReferralSubscription(
        nonReferralSubscriptionData: List<Subscription>?,
        uid: String?
    ): Subscription? {
        return nonReferralSubscriptionData?.firstOrNull {
            it.uid == uid
        }
    }

    /**
     * Both sides are the rounded-up "Total" from getSubPrice. The result is the first argument's
     * total minus the second's. For example, 1200 and 1000 give 200, and a missing side counts as
     * 0.
     */
    fun getPriceDifference(nonRefSubData: Subscription?, subDuration: Subscription?): Long {
        val priceWithReferral = getSubPrice(nonRefSubData?.taxBreakdown)
        val priceWithoutReferral = getSubPrice(subDuration?.taxBreakdown)
        return priceWithReferral - priceWithoutReferral
    }

    /**
     * Returns an empty list, with no header, when nothing in the response has the requested type.
     * Otherwise it returns the header, a 16f spacer, and then, for each matching duration from
     * longest to shortest, one duration item followed by a 12f spacer.
     */
    fun getEpoxyData(
        response: List<ReferralData>,
        subscriptionType: SubscriptionType,
        nonReferralSubscriptionData: List<Subscription>,
        showSkuRecommendation: Boolean,
    ): List<SubscriptionDurationControllerData> {
        val durationList = mutableListOf<SubscriptionDurationControllerData>()
        val filteredData = response.filter { it.subscription?.type == subscriptionType.type }
        if (filteredData.isEmpty()) {
            return durationList
        }
        durationList.add(
            SubscriptionDurationControllerData.SubscriptionHeaderData(
                "subscription_header",
                subscriptionType
            )
        )
        durationList.add(
            SubscriptionDurationControllerData.SubscriptionSpacingData(
                "header_top_divider",
                16f
            )
        )
        //The shortest duration gives the base unit price for slash prices
        val mostEffectiveSubDuration = filteredData.minByOrNull {
            it.subscription?.duration
                ?: Long.MAX_VALUE
        }

        val baseUnitPrice =
            mostEffectiveSubDuration?.subscription?.displayDataV2?.unitPrice?.value

        var benefitHeaderToBeShown = true
        // Longest duration first, so index 0 is the longest plan and the last index is the
        // shortest, the same one used for baseUnitPrice.
        val list = filteredData.sortedByDescending { it.subscription?.duration }
        list.forEachIndexed { index, subDuration ->
            val perks = arrayListOf<SubscriptionBenefits>()
            // True for every item except the last. Each perk block below sets it to false once it
            // adds a perk, so the flag passed to getSlashPrice is true only for the first perk of
            // each non-last item.
            benefitHeaderToBeShown = index != list.size - 1
            // Perks are added in this fixed order: percentLess (only without a referral discount),
            // referral savings, scholarship offer, no-cost EMI, and finally the not-applicable
            // cross (only without a referral discount).
            if (!isReferralCodeApplicable(subDuration)
                && !subDuration.subscription?.displayDataV2?.percentLess.isNullOrEmpty()
            ) {
                val slashPrice =
                    DurationSelectionUtils.getSlashPrice(benefitHeaderToBeShown, baseUnitPrice)
                perks.add(
                    SubscriptionBenefits(
                        isSecondary = false,
                        prop = subDuration.subscription?.displayDataV2?.percentLess ?: "",
                        slashPrice = if (slashPrice.isEmpty()) "" else TextHelper.getCurrencySymbol(
                            subDuration.subscription?.currency
                        ) + TextHelper.convertToInrFormat(slashPrice),
                        drawableItem = R.drawable.ic_icon_tick
                    )
                )
                benefitHeaderToBeShown = false
            }
            if (isReferralCodeApplicable(subDuration)) {
                val nonRefSubData = getNonReferralSubscription(
                    nonReferralSubscriptionData,
                    subDuration.subscription?.uid
                )
                // Example: a non-referral total of 1200 and a referral total of 1000 yield the
                // text "You save" plus the currency symbol and "200 total".
                val priceDiff = getPriceDifference(nonRefSubData, subDuration.subscription)
                val slashPrice =
                    DurationSelectionUtils.getSlashPrice(benefitHeaderToBeShown, baseUnitPrice)
                perks.add(
                    SubscriptionBenefits(
                        isSecondary = false,
                        prop = "You save ${
                            TextHelper.getCurrencySymbol(subDuration.subscription?.currency)
                        }$priceDiff total",
                        slashPrice = if (slashPrice.isEmpty()) "" else TextHelper.getCurrencySymbol(
                            subDuration.subscription?.currency
                        ) + TextHelper.convertToInrFormat(slashPrice),
                        drawableItem = R.drawable.ic_icon_tick
                    )
                )
                benefitHeaderToBeShown = false
            }
            // Looked up again, outside the referral branch, because the scholarship offer is read
            // from the non-referral subscription whether or not a referral discount applies.
            val nonRefSubData = getNonReferralSubscription(
                nonReferralSubscriptionData,
                subDuration.subscription?.uid
            )
            val scholarshipValidDate = nonRefSubData?.availableOffer?.validTill
            val scholarshipDuration = nonRefSubData?.availableOffer?.offeredDuration
            // The offer is shown only when both the duration and a non-empty validity date exist.
            // The date is parsed from ISO form and shown as day and month.
            if (scholarshipDuration != null && !scholarshipValidDate.isNullOrEmpty()) {
                val validTillValue =
                    DateHelper.getCalendarFromIso(scholarshipValidDate)
                val offerDurationExpiringRequest = "Get additional $scholarshipDuration free till " +
                        DateHelper.formatDateDayMonth(validTillValue)
                val slashPrice =
                    DurationSelectionUtils.getSlashPrice(benefitHeaderToBeShown, baseUnitPrice)
                perks.add(
                    SubscriptionBenefits(
                        isSecondary = false,
                        prop = offerDurationExpiringRequest,
                        slashPrice = if (slashPrice.isEmpty()) "" else TextHelper.getCurrencySymbol(
                            subDuration.subscription?.currency
                        ) + TextHelper.convertToInrFormat(slashPrice),
                        drawableItem = R.drawable.ic_icon_tick
                    )
                )
                benefitHeaderToBeShown = false
            }
            if (DurationSelectionUtils.isNoCostEmiAvailable(subDuration.subscription?.duration)) {
                val slashPrice =
                    DurationSelectionUtils.getSlashPrice(benefitHeaderToBeShown, baseUnitPrice)
                perks.add(
                    SubscriptionBenefits(
                        isSecondary = true,
                        prop = "No-cost EMI available",
                        slashPrice = if (slashPrice.isEmpty()) "" else TextHelper.getCurrencySymbol(
                            subDuration.subscription?.currency
                        ) + TextHelper.convertToInrFormat(slashPrice),
                        drawableItem = R.drawable.ic_icon_tick
                    )
                )
                benefitHeaderToBeShown = false
            }
            // This block does not clear benefitHeaderToBeShown, because no perk follows it.
            if (!isReferralCodeApplicable(subDuration)) {
                val slashPrice =
                    DurationSelectionUtils.getSlashPrice(benefitHeaderToBeShown, baseUnitPrice)
                perks.add(
                    SubscriptionBenefits(
                        isSecondary = true,
                        prop = "Coupon code not applicable",
                        slashPrice = if (slashPrice.isEmpty()) "" else TextHelper.getCurrencySymbol(
                            subDuration.subscription?.currency
                        ) + TextHelper.convertToInrFormat(slashPrice),
                        drawableItem = R.drawable.subscription_prop_cross
                    )
                )
            }

            val durationName =
                DurationSelectionUtils.getDurationText(subscriptionType, subDuration.subscription)

            val currencySymbol = TextHelper.getCurrencySymbol(subDuration.subscription?.currency)
            // Despite its name, this holds the formatted tax-inclusive "Total", rounded up. For
            // example, 1179.4 shows as 1180.
            val tax = currencySymbol + TextHelper.convertToInrFormat(
                getSubPrice(subDuration.subscription?.taxBreakdown).toString()
            )
            // The list price is rounded with roundToLong rather than ceil, so 999.5 becomes 1000
            // and 999.4 becomes 999.
            val price = currencySymbol +
                    TextHelper.convertToInrFormat(
                        (DurationSelectionUtils.getPriceFromString(
                            subDuration.subscription?.price
                        )
                            .roundToLong()).toString()
                    )
            val subscriptionWithTax = PricingBannerData(durationName, tax, price)
            // The uid is combined with the index so ids stay distinct across items. A null uid
            // becomes the text "null", for example "null0".
            val uniqueId = "${subDuration.subscription?.uid}$index"
            val durationType =
                subDuration.subscription?.displayDataV2?.displayDuration.orEmpty()
            // A missing unit price value or unit adds an empty string, so the result can be just
            // the currency symbol.
            val unitPrice =
                (currencySymbol + TextHelper.convertToInrFormat((subDuration.subscription?.displayDataV2?.unitPrice?.value ?: "").toString())) + (subDuration.subscription?.displayDataV2?.unitPrice?.unit
                    ?: "")
            // Stays empty when the subscription or its uid is null.
            var subUid = ""
            subDuration.subscription?.uid?.let {
                subUid = it
            }
            val isUpgradePossible = DurationSelectionUtils.isUpgrade(subDuration.subscription)
            // Non-zero only when a referral discount applies. It reads discountPercent even for
            // value-based discounts.
            val percentage =
                if (isReferralCodeApplicable(subDuration)) (subDuration.referral?.discountPercent
                    ?: 0) else 0
            // Recommendation data is attached only when the caller asks for it; otherwise the item
            // carries null.
            val recommendationInfo = when (showSkuRecommendation) {
                true -> SkuRecommendationInfo(
                    iconUrl = subDuration.subscription?.recommendationInfo?.iconUrl,
                    text = subDuration.subscription?.recommendationInfo?.text
                )
                false -> null
            }
            val item =
                SubscriptionDurationControllerData.SubscriptionDurationItem(
                    uniqueId,
                    durationType,
                    unitPrice,
                    subUid,
                    perks,
                    subscriptionWithTax,
                    isUpgradePossible,
                    true,
                    isReferralCodeApplicable(subDuration),
                    percentage,
                    subDuration.subscription,
                    recommendationInfo
                )
            durationList.add(item)
            durationList.add(
                SubscriptionDurationControllerData.SubscriptionSpacingData(
                    "${subDuration.subscription?.uid}${index}_divider",
                    12f
                )
            )
        }
        return durationList
    }

    /**
     * Takes only the first entry labelled exactly "Total" and rounds it up. For example, 499.2
     * gives 500. A null list or a missing label gives 0.
     */
    fun getSubPrice(list: List<Subscription.TaxBreakdown>?): Long {
        val amount = list?.firstOrNull {
            it.label == "Total"
        }?.amount ?: 0.0
        return ceil(amount).toLong()
    }


    /**
     * Each discount type checks only its own field. A type-1 referral with just a positive percent
     * is not applicable, and neither is any other type. A null referral always yields false. When
     * a check passes, referral is known to be non-null, which allows the unguarded field reads.
     */
    fun isReferralCodeApplicable(referralData: ReferralData): Boolean {
        var isApplicable = false
        //as discount value is used when type is one
        //and discount percent is used when type is two

        if (referralData.referral?.discountType == DISCOUNT_TYPE_1
            && referralData.referral.discountValue.isPositive()
        ) {
            isApplicable = true
        }
        if (referralData.referral?.discountType == DISCOUNT_TYPE_2
            && referralData.referral.discountPercent.isPositive()
        ) {
            isApplicable = true
        }
        return isApplicable
    }

    /**
     * Uses the same type filter as getEpoxyData. The result is true when at least one matching
     * entry has an applicable discount, and false when there are no matches.
     */
    fun isReferralValid(referralData: List<ReferralData>, subscriptionType: SubscriptionType): Boolean {
        val response = referralData.filter { it.subscription?.type == subscriptionType.type }
        return if (response.isEmpty()) {
            false
        } else {
            response.any {
                isReferralCodeApplicable(it)
            }
        }
    }
}
