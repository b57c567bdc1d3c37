/*
 * Draws a payment screen made of summary rows, a payment method card picker and, only when
 * isGammaPurchaseEnabled is set, a further group of method rows. Assigning summaryData triggers a
 * rebuild, and the SUMMARY_ITEM entry supplies the amounts the card picker uses. Picking a card
 * reports whether google_play was chosen together with the amount to show. It then stores that
 * choice in isGoogleBillingSelected and rebuilds, so the summary rows can redraw for that choice.
 */
package com.quadator.payment.epoxy.controllers.payment

import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyData
import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.core.util.orFalse
import com.quadator.payment.R
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.api.data.SummaryItemData
import com.quadator.payment.api.data.SummaryItemType
import com.quadator.payment.api.data.local.PaymentMethodGroupsData
import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyType
import com.quadator.payment.data.remote.paymentMethod.PaymentGoogleBillingMetadata
import com.quadator.payment.epoxy.mapper.mapToNewPaymentMethod
import com.quadator.payment.epoxy.models.HeaderModel_
import com.quadator.payment.epoxy.models.PaymentDividerModel_
import com.quadator.payment.epoxy.models.payment.BreakDownItem_
import com.quadator.payment.epoxy.models.payment.PaymentMethodGoogleBillingItemModel_
import com.quadator.payment.epoxy.models.payment.PaymentMethodListItemModel_
import com.quadator.payment.epoxy.models.payment.SummaryDivider_
import com.quadator.payment.epoxy.models.payment.SummaryGoalItem_
import com.quadator.payment.epoxy.models.payment.SummaryStorePurchaseItem_
import com.quadator.payment.interfaces.PaymentMethodClickHandler
import com.quadator.payment.utils.PaymentUtils

class PaymentGoogleBillingSupportController(
    private val context: Context,
    private val clickHandler: PaymentMethodClickHandler
) :
    AsyncEpoxyController() {

    /**
     * Only this property rebuilds on assignment. paymentMetadata, onSelectPaymentMethod and
     * isGammaPurchaseEnabled take effect on the next build that something else requests.
     */
    var summaryData: List<SummaryItemData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * While this is null, no method divider and no card picker are added.
     */
    var paymentMetadata: PaymentGoogleBillingMetadata.Value? = null
    /**
     * The callback receives whether google_play is the chosen card, then the amount string for
     * that card: googleAmount if it is, amount otherwise.
     */
    var onSelectPaymentMethod: ((Boolean, String) -> Unit)? = null
    var isGammaPurchaseEnabled = false
    /**
     * This is read by the goal and store summary rows and written by the card callbacks, so it
     * reflects the last card reported.
     */
    internal var isGoogleBillingSelected = false

    override fun buildModels() {
        // This divider is always added first with a fixed id, even when there is no summary or
        // metadata.
        PaymentDividerModel_().id("payment_divider").addTo(this)
        // The first SUMMARY_ITEM entry is used. If there is none, or its data is not a Summary,
        // the value is null and both amounts fall back to empty strings.
        val summary =
            summaryData?.find { paymentData -> paymentData.type == SummaryItemType.SUMMARY_ITEM }
                ?.data as? SummaryItem.Summary
        // Update summary items
        addTopSummaryBlocks()
        // Show payment methods
        addPaymentMethodCards(summary)
        // Show Gamma pay items when Gamma pay specific flag is on
        addGammaPaymentMethod()
    }

    private fun addGammaPaymentMethod() {
        // The gamma rows come after the summary and card blocks, and only while the flag is true.
        if (!isGammaPurchaseEnabled) return
        // The tree has no gamma pay method data, so no gamma rows are drawn.
        emptyList<PaymentMethodGroupsEpoxyData>().forEachIndexed { index, it ->
            when (it.type) {
                PaymentMethodGroupsEpoxyType.HEADING_ITEM -> {
                    (it.data as? PaymentMethodGroupsData.Heading)?.groupType?.let { type ->
                        HeaderModel_()
                            .id(index)
                            .subText(type)
                            .addTo(this)
                    }
                }
                PaymentMethodGroupsEpoxyType.METHOD_ITEM -> {
                    PaymentMethodListItemModel_()
                        .id(index)
                        .onMethodClick { clickType ->
                            clickHandler
                                .onClicked(
                                    clickType!!,
                                    it.data as? PaymentMethodGroupsData.MethodData
                                )
                        }
                        .methodData(it.data as? PaymentMethodGroupsData.MethodData)
                        .addTo(this)
                }
            }
        }
    }

    /**
     * This function will add the payment method cards.
     *
     * The google_play method is only rendered when the summary data has both
     * a google amount and a google product type.
     */
    private fun addPaymentMethodCards(
        summary: SummaryItem.Summary?
    ) {
        // Both fields must be non-empty. A set googleAmount with an empty googleProductType still
        // gives false, which hides google_play.
        val isGoogleBillingAvailable = !summary?.googleAmount.isNullOrEmpty() &&
                !summary?.googleProductType.isNullOrEmpty()
        val amount = summary?.amount ?: ""
        val googleAmount = summary?.googleAmount ?: ""
        // A non-empty savedPrice is formatted through R.string.saved_amount; a null or empty one
        // stays null.
        val savedPrice = summary?.run {
            savedPrice.takeIf { !it.isNullOrEmpty() }
                ?.let { context.getString(R.string.saved_amount, savedPrice) }
        }
        paymentMetadata?.let {
            // google_play entries are removed only when Google billing is unavailable, and null
            // entries are then dropped. For example, [upi, google_play, null] becomes [upi] when
            // unavailable and [upi, google_play] when available. A null paymentTypes list gives an
            // empty list.
            val paymentMethods =
                it.paymentTypes?.filter { type ->
                    !(type?.type == "google_play" && !isGoogleBillingAvailable)
                }
                    ?.filterNotNull() ?: emptyList()
            PaymentDividerModel_()
                .id("payment_divider_methods")
                .addTo(this)
            PaymentMethodGoogleBillingItemModel_()
                .id("payment_method_options")
                .data(
                    it.mapToNewPaymentMethod(
                        paymentMethods, amount,
                        googleAmount, savedPrice
                    )
                )
                .defaultIndex(0)
                .onCardSelected { type ->
                    val isGoogleBillingSelected = type == "google_play"
                    val visibleAmount = if (isGoogleBillingSelected) googleAmount else amount
                    onSelectPaymentMethod?.invoke(
                        isGoogleBillingSelected,
                        visibleAmount
                    )
                    this.isGoogleBillingSelected = isGoogleBillingSelected
                    requestModelBuild()
                }
                .onBind { _, _, _ ->
                    // Select default card as well
                    val selectedPaymentMethod = paymentMethods.getOrNull(0)
                    val isGoogleBillingSelected =
                        selectedPaymentMethod?.type == "google_play"
                    val visibleAmount = if (isGoogleBillingSelected) googleAmount else amount
                    onSelectPaymentMethod?.invoke(
                        isGoogleBillingSelected,
                        visibleAmount
                    )
                    this.isGoogleBillingSelected = isGoogleBillingSelected
                    requestModelBuild()
                }
                .addTo(this)
        }
    }

    private fun addTopSummaryBlocks() {
        // Ids join the position and the row kind, for example "2 goal" or "3 divider", so each
        // entry gets a distinct id.
        summaryData?.forEachIndexed { index, it ->
            when (it.type) {
                SummaryItemType.GOAL_ITEM -> {
                    val goalItem = it.data as? SummaryItem.GoalItem
                    SummaryGoalItem_()
                        .id("$index goal")
                        .data(goalItem)
                        .hasGoogleBillingSelected(isGoogleBillingSelected)
                        .hasComboItem(goalItem?.isComboItem.orFalse())
                        .addTo(this@PaymentGoogleBillingSupportController)
                }
                SummaryItemType.STORE_ITEM -> {
                    SummaryStorePurchaseItem_()
                        .id("$index store")
                        .data(it.data as? SummaryItem.StoreItem)
                        .hasGoogleBillingSelected(isGoogleBillingSelected)
                        .onMethodClick { clickType ->
                            clickHandler
                                .onClicked(
                                    clickType!!,
                                    it.data
                                )
                        }
                        .addTo(this@PaymentGoogleBillingSupportController)
                }
                SummaryItemType.DIVIDER -> {
                    SummaryDivider_().id("$index divider")
                        .addTo(this@PaymentGoogleBillingSupportController)
                }
                SummaryItemType.BREAKDOWN_ITEM -> {
                    BreakDownItem_()
                        .id("$index breakdown")
                        .data(it.data as? SummaryItem.BreakdownItem)
                        .addTo(this@PaymentGoogleBillingSupportController)
                }
                else -> {}
            }
        }
    }
}
