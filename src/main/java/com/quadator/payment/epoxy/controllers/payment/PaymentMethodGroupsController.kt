/*
 * Builds the Epoxy model list for a payment screen: a fixed divider first, then one row per
 * summary entry, then the payment method headings and method rows. Each entry's type picks the
 * model, and its payload is cast to the matching SummaryItem or PaymentMethodGroupsData subtype.
 * Clicks on store, referral, coupon and method rows all go to the single clickHandler. Only the
 * summaryData and recommendedReferralExpVariation setters request a rebuild; data and
 * maximumDiscountPercentage are picked up by whichever build runs next.
 */
package com.quadator.payment.epoxy.controllers.payment

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.api.data.SummaryItemData
import com.quadator.payment.api.data.SummaryItemType
import com.quadator.payment.api.data.local.PaymentMethodGroupsData
import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyData
import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyType
import com.quadator.payment.epoxy.models.HeaderModel_
import com.quadator.payment.epoxy.models.PaymentDividerModel_
import com.quadator.payment.epoxy.models.payment.BreakDownItem_
import com.quadator.payment.epoxy.models.payment.CouponsAndOffersItem_
import com.quadator.payment.epoxy.models.payment.PaymentMethodListItemModel_
import com.quadator.payment.epoxy.models.payment.ReferralItem_
import com.quadator.payment.epoxy.models.payment.SummaryDivider_
import com.quadator.payment.epoxy.models.payment.SummaryGoalItem_
import com.quadator.payment.epoxy.models.payment.SummaryRefundItem_
import com.quadator.payment.epoxy.models.payment.SummaryStorePurchaseItem_
import com.quadator.payment.epoxy.models.payment.SummaryTotalItem_
import com.quadator.payment.interfaces.PaymentMethodClickHandler

class PaymentMethodGroupsController(
    private val clickHandler: PaymentMethodClickHandler,
) : AsyncEpoxyController() {

    /**
     * Rendered after the summary rows; assigning it does not request a build, so a new list shows
     * only after summaryData or recommendedReferralExpVariation is set or requestModelBuild is
     * called.
     */
    var data: List<PaymentMethodGroupsEpoxyData>? = null

    var summaryData: List<SummaryItemData>? = null
        set(value) {
            field = value
            // The setter has no equality check, so assigning even the same list schedules a fresh
            // model build.
            requestModelBuild()
        }
    /**
     * Passed to the coupons and offers row as its experiment variation; it starts as "Control" and
     * rebuilds on every assignment.
     */
    var recommendedReferralExpVariation: String = "Control"
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Forwarded to the coupons and offers row; like data, setting it alone does not trigger a
     * rebuild.
     */
    var maximumDiscountPercentage: Int = 0

    override fun buildModels() {
        // Added before either list is read, so this divider appears even when summaryData and data
        // are both null.
        PaymentDividerModel_().id("payment_divider").addTo(this)
        // Ids join the position with a type suffix, e.g. a breakdown entry at position 2 gets "2
        // breakdown", so moving an entry changes its id.
        summaryData?.forEachIndexed { index, summaryItemData ->
            when (summaryItemData.type) {
                SummaryItemType.GOAL_ITEM -> {
                    // The safe cast hands the model null instead of throwing when the payload is
                    // not a GoalItem; the other branches follow the same pattern.
                    SummaryGoalItem_().id("$index goal")
                        .data(summaryItemData.data as? SummaryItem.GoalItem)
                        .addTo(this)
                }
                SummaryItemType.SUMMARY_ITEM -> {
                    SummaryTotalItem_().id("$index summary")
                        .data(summaryItemData.data as? SummaryItem.Summary)
                        .addTo(this)
                }
                SummaryItemType.BREAKDOWN_ITEM -> {
                    BreakDownItem_().id("$index breakdown")
                        .data(summaryItemData.data as? SummaryItem.BreakdownItem)
                        .addTo(this)
                }
                SummaryItemType.STORE_ITEM -> {
                    SummaryStorePurchaseItem_().id("$index store")
                        .data(summaryItemData.data as? SummaryItem.StoreItem)
                        .onMethodClick {
                            // The handler receives the entry's raw payload, not the StoreItem cast
                            // used for display.
                            clickHandler.onClicked(it, summaryItemData.data)
                        }
                        .addTo(this)
                }
                SummaryItemType.REFERRAL_ITEM -> {
                    // On this screen the remove action stays visible and clicks reach the handler
                    // with a null payload, unlike the display-only referral row in the bottom
                    // sheet.
                    ReferralItem_().id("$index referral")
                        .hideRemoveCta(false)
                        .onMethodClick {
                            clickHandler.onClicked(it, null)
                        }
                        .data(summaryItemData.data as? SummaryItem.ReferralItem)
                        .addTo(this)
                }
                SummaryItemType.REFUND_ITEM -> {
                    SummaryRefundItem_().id("$index refund_item")
                        .data(summaryItemData.data as? SummaryItem.RefundItem)
                        .addTo(this)
                }
                SummaryItemType.COUPONS_AND_OFFERS -> {
                    CouponsAndOffersItem_().id("$index coupons_and_offers")
                        .data(summaryItemData.data as? SummaryItem.CouponsAndOffersItem)
                        .experimentVariation(recommendedReferralExpVariation)
                        .maximumDiscountPercentage(maximumDiscountPercentage)
                        .onMethodClick {
                            clickHandler.onClicked(it, null)
                        }
                        .addTo(this)
                }

                SummaryItemType.DIVIDER -> {
                    SummaryDivider_().id("$index divider").addTo(this)
                }
            }
        }
        // Method rows use the bare index as id, counting from 0 again after the summary rows.
        data?.forEachIndexed { index, item ->
            when (item.type) {
                PaymentMethodGroupsEpoxyType.HEADING_ITEM -> {
                    ((item.data as? PaymentMethodGroupsData.Heading)?.groupType)?.let {
                        HeaderModel_().id(index).subText(it).addTo(this)
                    }
                }
                PaymentMethodGroupsEpoxyType.METHOD_ITEM -> {
                    PaymentMethodListItemModel_()
                        .id(index)
                        .onMethodClick {
                            // The cast runs at click time on the item captured for this index, and
                            // a non-MethodData payload reaches the handler as null.
                            clickHandler.onClicked(it, item.data as? PaymentMethodGroupsData.MethodData)
                        }
                        .methodData((item.data as? PaymentMethodGroupsData.MethodData))
                        .addTo(this)
                }
            }
        }
    }
}
