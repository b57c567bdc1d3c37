/*
 * Builds the display strings and the ordered row list for the combo selection screen from a
 * ComboData response. getSkuTitle and getComboDurationText turn a Subscription into label text.
 * getBundleAddOn finds one add-on by subscription uid. getEpoxyData puts the header,
 * selected-plan, spacing and add-on rows in a fixed order. isReferralApplicableOnAnyCombo checks
 * the add-ons for a usable referral discount. The object keeps no state, so its methods can be
 * called in any order.
 */
package com.quadator.subscriptions.utils

import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.subscriptions.data.local.ComboHeadingType
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData
import com.quadator.subscriptions.data.local.SubscriptionType
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.data.remote.subscriptions.Subscription

object ComboSelectionUtils {

    /**
     * Only the ICONIC and PLUS types get a suffix after a bullet. Any other type, or a null type,
     * returns the bare title, or an empty string when the title is null as well.
     */
    fun getSkuTitle(type: Int?, title: String?): String {
        return when (type) {
            SubscriptionType.ICONIC.type -> {
                "$title • Iconic"
            }

            SubscriptionType.PLUS.type -> {
                "$title • Plus"
            }

            else -> {
                title ?: ""
            }
        }
    }

    /**
     * With an offer, it joins the first word of each duration, so "12 months" and "3 months" give
     * "12 + 3 months". Without an offer it falls back to the subscription's own display duration,
     * and each missing piece becomes an empty string.
     */
    fun getComboDurationText(subscription: Subscription?): String {
        return if (subscription == null) {
            ""
        } else {
            subscription.availableOffer?.let { offer ->
                val subDurationList = subscription.displayDataV2?.displayDuration?.split(" ")
                val offerDurationList = offer.offeredDuration?.split(" ")
                val subscriptionDuration = subDurationList?.firstOrNull() ?: ""
                val offerDuration = offerDurationList?.firstOrNull() ?: ""
                "$subscriptionDuration + $offerDuration months"
            } ?: subscription.displayDataV2?.displayDuration ?: ""
        }
    }

    /**
     * Returns the first add-on whose subscription uid matches, or null when the add-on list is
     * null or nothing matches.
     */
    fun getBundleAddOn(response: ComboData, bundleSubscriptionUid: String): ComboData.BundleAddOn? {
        return response.bundleAddOns?.find { bundleAddOn ->
            bundleAddOn.subscription?.uid == bundleSubscriptionUid
        }
    }

    /**
     * Rows are added in this order: header, selected subscription (only when response.subscription
     * is non-null), spacing, a second header, then one row per add-on in response order. Ids are
     * fixed strings plus an index suffix for add-ons, so no two rows share an id.
     */
    fun getEpoxyData(
        response: ComboData,
        subscriptionBundleAddOn: ComboData.BundleAddOn? = null,
        isComboSelected: Boolean
    ): List<SubscriptionComboControllerData> {
        val list = mutableListOf<SubscriptionComboControllerData>()

        // When a combo is already selected, the header becomes non-clickable and drops its "Change
        // duration" link.
        list.add(
            SubscriptionComboControllerData.ComboHeaderItem(
                id = "1",
                heading = "YOUR subscription",
                clickableText = if (isComboSelected) "" else "Change duration",
                headingType = if (isComboSelected) ComboHeadingType.HEADER_NON_CLICKABLE_ITEM else ComboHeadingType.HEADER_CLICKABLE_ITEM,
                numberOfAddOns = response.bundleAddOns?.size ?: 0
            )
        )

        response.subscription?.let { subscription ->
            list.add(
                SubscriptionComboControllerData.SubscriptionSelectedItem(
                    id = "2",
                    primarySku = subscription,
                    referral = response.referral,
                    selectedCombo = subscriptionBundleAddOn,
                    comboData = response
                )
            )
        }

        list.add(
            SubscriptionComboControllerData.SpacingItem(
                id = "3",
                height = 16f
            )
        )

        // ComboHeaderItem has no spaced-margin field, so this flag is not passed on.
        val isSpacedMarginApplicable = subscriptionBundleAddOn != null && response.bundleAddOns?.size == 1
        list.add(
            SubscriptionComboControllerData.ComboHeaderItem(
                id = "4",
                heading = "LEARNER ALSO PREPARE FOR",
                headingType = ComboHeadingType.HEADER_NON_CLICKABLE_ITEM,
                clickableText = "",
                numberOfAddOns = response.bundleAddOns?.size ?: 0
            )
        )

        // A null or empty add-on list adds no rows after the second header.
        response.bundleAddOns?.forEachIndexed { index, bundleAddOn ->
            val isSelectable = bundleAddOn.subscription?.uid != subscriptionBundleAddOn?.subscription?.uid
            list.add(
                SubscriptionComboControllerData.SubscriptionComboItem(
                    id = "${index}_bundle_add_on",
                    data = bundleAddOn
                )
            )
        }

        return list
    }

    /**
     * Returns true at the first add-on whose referral has type 1 with a positive discountValue, or
     * type 2 with a positive discountPercent. The return inside the inline forEach exits the whole
     * function. This is the same test as ComboData.Referral.isReferralApplied.
     */
    fun isReferralApplicableOnAnyCombo(response: ComboData): Boolean {
        response.bundleAddOns?.forEach { addOn ->
            addOn.referral?.let { referral ->
                if (
                    (referral.discountType == 1 && referral.discountValue.isPositive()) ||
                    (referral.discountType == 2 && referral.discountPercent.isPositive())
                ) {
                    return true
                }
            }
        }

        return false
    }
}
