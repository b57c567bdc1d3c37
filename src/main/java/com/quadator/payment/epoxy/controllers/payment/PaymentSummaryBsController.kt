/*
 * Builds the models for the payment summary bottom sheet from summaryData, followed by a closing
 * button. It mirrors the summary rows of the payment screen with "BS"-suffixed ids, but leaves out
 * coupon and store entries and shows a referral only once it is applied, without a remove action
 * or click. Setting summaryData schedules a rebuild, while dismissBs is only read during a build.
 */
package com.quadator.payment.epoxy.controllers.payment

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.api.data.SummaryItemData
import com.quadator.payment.api.data.SummaryItemType
import com.quadator.payment.epoxy.models.payment.BreakDownItem_
import com.quadator.payment.epoxy.models.payment.ReferralItem_
import com.quadator.payment.epoxy.models.payment.SummaryBsButton_
import com.quadator.payment.epoxy.models.payment.SummaryDivider_
import com.quadator.payment.epoxy.models.payment.SummaryGoalItem_
import com.quadator.payment.epoxy.models.payment.SummaryRefundItem_
import com.quadator.payment.epoxy.models.payment.SummaryTotalItem_

class PaymentSummaryBsController : AsyncEpoxyController() {

    var summaryData: List<SummaryItemData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Handed to the button on each build; assigning it does not rebuild, so set it before
     * summaryData or the built button keeps the previous callback.
     */
    var dismissBs: (() -> Unit)? = null
    override fun buildModels() {
        summaryData?.forEachIndexed { index, summaryItemData ->
            when (summaryItemData.type) {
                SummaryItemType.GOAL_ITEM -> {
                    SummaryGoalItem_().id("$index goalBS")
                        .data(summaryItemData.data as? SummaryItem.GoalItem)
                        .addTo(this)
                }
                SummaryItemType.SUMMARY_ITEM -> {
                    SummaryTotalItem_().id("$index summaryBS")
                        .data(summaryItemData.data as? SummaryItem.Summary)
                        .addTo(this)
                }
                SummaryItemType.BREAKDOWN_ITEM -> {
                    BreakDownItem_().id("$index breakdownBS")
                        .data(summaryItemData.data as? SummaryItem.BreakdownItem)
                        .addTo(this)
                }
                SummaryItemType.REFERRAL_ITEM -> {
                    // An unapplied referral, or a payload that is not a ReferralItem, adds no row
                    // here.
                    if ((summaryItemData.data as? SummaryItem.ReferralItem)?.isReferralApplied == true) {
                        ReferralItem_().id("$index referralBS")
                            .hideRemoveCta(true)
                            .onMethodClick(null)
                            .data(summaryItemData.data as? SummaryItem.ReferralItem)
                            .addTo(this)
                    }
                }
                SummaryItemType.REFUND_ITEM -> {
                    SummaryRefundItem_().id("$index refund_itemBS")
                        .data(summaryItemData.data as? SummaryItem.RefundItem)
                        .addTo(this)
                }
                SummaryItemType.COUPONS_AND_OFFERS -> {
                    // Coupons summary is not shown in the payment summary bottom sheet
                }
                SummaryItemType.DIVIDER -> {
                    SummaryDivider_().id("$index dividerBS").addTo(this)
                }
                SummaryItemType.STORE_ITEM -> {
                    // Store items are not shown in this bottom sheet
                }
            }
        }

        // Appended after all summary rows, and also when summaryData is null, so the sheet always
        // ends with this button.
        SummaryBsButton_()
            .id("summary_btn")
            .onClick(dismissBs)
            .addTo(this)
    }
}
