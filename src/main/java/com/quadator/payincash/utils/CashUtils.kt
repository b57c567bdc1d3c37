/*
 * Builds the row lists that the pay-in-cash screens render, and works out the amounts they show
 * from a CashPaymentSubscriptionDetails response. The receipt and details builders each return a
 * fixed sequence of typed rows, and the details builder calls addDayToToday for its deadline text.
 * The summary builder runs from top to bottom in this order: goal rows, a divider, optional
 * credits, combo, referral and refund rows, a second divider when any of those branches set a
 * flag, and a closing total row. getPayableAmount, getBundleTotalActualPrice and the two breakdown
 * lookups supply the referral discount and the total. The object keeps no mutable state beyond
 * constants and the currency map, so callers may invoke its functions in any order.
 */
package com.quadator.payincash.utils

import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.payincash.R
import com.quadator.payincash.data.local.PicDetailsControllerData
import com.quadator.payincash.data.local.PicDetailsControllerType
import com.quadator.payincash.data.local.PicDetailsData
import com.quadator.payincash.data.local.PicReceiptControllerData
import com.quadator.payincash.data.local.PicReceiptControllerType
import com.quadator.payincash.data.local.PicReceiptData
import com.quadator.payincash.data.remote.CashPaymentSubscriptionDetails
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.api.data.SummaryItemData
import com.quadator.payment.api.data.SummaryItemType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object CashUtils {

    /**
     * Exact, case-sensitive label that both breakdown lookups match to find the total entry.
     */
    const val TOTAL = "Total"
    /**
     * A referral with this discountType counts only when its discountValue passes isPositive.
     */
    const val DISCOUNT_TYPE_1 = 1
    /**
     * A referral with this discountType counts only when its discountPercent passes isPositive.
     */
    const val DISCOUNT_TYPE_2 = 2

    /**
     * getSummaryEpoxyData looks up the currency code here to build the prefix placed before every
     * amount.
     */
    val currencyMapping = mapOf("INR" to "₹")

    /**
     * Adds the given number of days to today and returns the formatted date
     */
    fun addDayToToday(days: Int): String {
        // Calendar.getInstance starts from the current moment in the default time zone, and adding
        // to DATE rolls over month and year boundaries; a negative count moves backwards.
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, days)
        // The pattern gives an unpadded day, the short month name in the default locale, and the
        // year.
        val dateFormat = SimpleDateFormat("d MMM y", Locale.getDefault())
        return dateFormat.format(c.time).toString()
    }

    /**
     * Get Epoxy data of Generate Receipts Screen
     */
    fun getPicReceiptEpoxyData(
        challanId: String,
        paymentVia: String,
        clientCode: String,
        payableAmount: String,
        hideCancel: Boolean = false,
        userEmail: String = "",
        userPhone: String = ""
    ): List<PicReceiptControllerData> {

        // Rows are added in a fixed order: price summary, heading, receipt block, cashier block,
        // instant access, and an optional cancel row. Each call builds a fresh list.
        val data = mutableListOf<PicReceiptControllerData>()

        data.add(
            PicReceiptControllerData(
                type = PicReceiptControllerType.PRICE_SUMMARY,
                data = PicReceiptData.PriceSummary(payableAmount)
            )
        )

        data.add(
            PicReceiptControllerData(
                type = PicReceiptControllerType.HEADING,
                data = PicReceiptData.Heading("Payment progress")
            )
        )

        // userEmail and userPhone are inserted into the message exactly as passed, and both
        // default to empty strings.
        data.add(
            PicReceiptControllerData(
                type = PicReceiptControllerType.RECEIPT_GENERATED_BLOCK,
                data = PicReceiptData.ReceiptBlock(
                    "We have sent it to $userEmail and +91-$userPhone",
                    challanId
                )
            )
        )

        // paymentVia and clientCode go to CashierBlock in that positional order.
        data.add(
            PicReceiptControllerData(
                type = PicReceiptControllerType.CASHIER_BLOCK,
                data = PicReceiptData.CashierBlock(paymentVia, clientCode)
            )
        )

        // Instant access block
        data.add(
            PicReceiptControllerData(
                type = PicReceiptControllerType.GET_INSTANT_ACCESS,
                data = null
            )
        )

        // Cancel payment button shown unless it is hidden
        if (!hideCancel) {
            // Added last, and only when hideCancel is false.
            data.add(
                PicReceiptControllerData(
                    type = PicReceiptControllerType.CANCEL_PAYMENT,
                    data = null
                )
            )
        }

        return data
    }

    /**
     * Pic epoxy data that showcases how it works.
     */
    fun getPicDetailsEpoxyData(
        priceText: String,
        offset: Int
    ): List<PicDetailsControllerData> {

        // Rows come in the order price summary, heading, three step items and a powered-by row.
        val data = mutableListOf<PicDetailsControllerData>()

        data.add(
            PicDetailsControllerData(
                type = PicDetailsControllerType.PRICE_SUMMARY,
                data = PicDetailsData.PriceSummary(priceText)
            )
        )

        data.add(
            PicDetailsControllerData(
                type = PicDetailsControllerType.HEADING,
                data = PicDetailsData.Heading("How it works")
            )
        )

        data.add(
            PicDetailsControllerData(
                type = PicDetailsControllerType.VALUE_LIST_ITEM,
                data = PicDetailsData.ValueListItem(
                    heading = "Generate cash receipt",
                    subHeading = "Continue to confirm paying in cash and generate as cash receipt",
                    image = R.drawable.ic_generate_cash_receipt
                )
            )
        )

        // The deadline is offset days after the moment of this call, worked out through
        // addDayToToday, so the same offset can show a different date on another day. priceText is
        // reused here in the step heading.
        data.add(
            PicDetailsControllerData(
                type = PicDetailsControllerType.VALUE_LIST_ITEM,
                data = PicDetailsData.ValueListItem(
                    heading = "Pay $priceText at a ICICI Bank",
                    subHeading = "Print the receipt and visit your nearby ICICI Bank branch by ${addDayToToday(offset)}",
                    image = R.drawable.ic_pay_at_bank
                )
            )
        )

        data.add(
            PicDetailsControllerData(
                type = PicDetailsControllerType.VALUE_LIST_ITEM,
                data = PicDetailsData.ValueListItem(
                    heading = "Get instant subscription access",
                    subHeading = "Kickstart your learning immediately after payment",
                    image = R.drawable.ic_instant_subscription
                )
            )
        )

        // A data-less row that always closes the list.
        data.add(
            PicDetailsControllerData(
                type = PicDetailsControllerType.POWERED_BY,
                data = null
            )
        )

        return data
    }

    fun getMonthTextFromDays(offeredDays: Int): String {
        // Integer division truncates, so 45 days gives 1 and "1 month", 29 gives "0 months", and
        // 90 gives "3 months".
        return when (val months = (offeredDays / 30)) {
            1 -> "$months month"
            else -> "$months months"
        }
    }

    fun isReferralCodeApplicable(it: CashPaymentSubscriptionDetails): Boolean {
        // && short-circuits, so isPositive is called only after the type matches. A missing
        // referral or any other discountType makes both checks false.
        val isType1DiscountValueType = it.subscription?.referral?.discountType == DISCOUNT_TYPE_1
                && it.subscription?.referral?.discountValue.isPositive()

        val isType2DiscountValueType = it.subscription?.referral?.discountType == DISCOUNT_TYPE_2
                && it.subscription?.referral?.discountPercent.isPositive()
        return isType1DiscountValueType || isType2DiscountValueType
    }

    //using TaxBreakDown to find Total Amount
    fun getTotalAmountFromTaxBreakDown(list: List<CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown?>?): Double? {
        // Skips null entries and returns the amount of the first entry labelled TOTAL. The result
        // is null when the list is null, no entry matches, or that entry has no amount.
        return list?.firstOrNull { item -> item?.label == TOTAL }?.amount
    }

    //using TaxBreakDownWithCredits to find Total Amount
    fun getTotalAmountFromTaxBreakDownWithCredits(list: List<CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdownWithCredit?>?): Double? {
        // Same lookup as getTotalAmountFromTaxBreakDown, applied to the breakdown that includes
        // credits.
        return list?.firstOrNull { item -> item?.label == TOTAL }?.amount
    }

    /**
     * Adds up child subscription prices, counting a null child or null price as 0. Children priced
     * 499 and 299 give 798.0, and no subscription or no children gives 0.0.
     */
    fun getBundleTotalActualPrice(it: CashPaymentSubscriptionDetails): Double {
        return it.subscription?.childSubscriptions?.sumOf {
            it?.price?.toDouble() ?: 0.0
        } ?: 0.0
    }

    /**
     * Uses the with-credits total when creditsUsed passes isPositive, otherwise the plain
     * breakdown total. A missing total becomes 0.0.
     */
    fun getPayableAmount(data: CashPaymentSubscriptionDetails) = if(data.subscription?.creditsUsed.isPositive()){
        getTotalAmountFromTaxBreakDownWithCredits(data.subscription?.taxBreakdownWithCredits) ?: 0.0
    }else {
        getTotalAmountFromTaxBreakDown(data.subscription?.taxBreakdown) ?: 0.0
    }

    /**
     * Generate summary epoxy
     */
    fun getSummaryEpoxyData(
        data: CashPaymentSubscriptionDetails,
        shouldHidePlaceholderRedeemCard: Boolean
    ): MutableList<SummaryItemData> {

        // Each call returns a new list that callers can still modify.
        val summaryList = mutableListOf<SummaryItemData>()

        // Starts as the plain breakdown total and is replaced by the with-credits total when the
        // credits row is added. It is rounded only when the final row is rendered.
        var totalPrice: Double
        // A missing currency falls back to INR, which then maps to its symbol.
        val currency = data.subscription?.currency ?: "INR"
        // Only INR has a symbol here; any other currency is prefixed with its code.
        val currencyPrefix: String? = currencyMapping[currency] ?: currency
        // Set by the credits, combo and referral branches. Together with the flag below, its only
        // use is to decide whether the second divider appears.
        var isReferralCodePresent = false
        var isReferralAppliedSuccessfully = false

        val isBundle = data.subscription?.type == SubscriptionType.BUNDLE.type
        // Any non-zero offeredDurationDays, negative included, switches the detail text to the
        // offer format.
        val isGettingOfferBrowsingActivation =
            (data.offerDetails?.offeredDurationDays ?: 0) != 0

        // A bundle with children produces one goal row per non-null child. Every other case
        // produces a single row for the subscription itself.
        if (isBundle && data.subscription?.childSubscriptions.isNullOrEmpty().not()) {

            data.subscription?.childSubscriptions?.filterNotNull()?.forEach { subscription ->

                val subScriptionTitle = subscription.title ?: ""
                // In offer mode the first word of displayDuration is joined with the offered
                // months, so "12 months" with 60 offered days gives "12 + 2 months · Valid till "
                // followed by endsAt.
                val subscriptionDetails =
                    if (isGettingOfferBrowsingActivation.not()) "${subscription.displayDuration.orEmpty()} · " +
                            "Valid till ${subscription.checkoutDatesWithBenefits?.endsAt.orEmpty()}"
                    else "${
                        subscription.displayDuration?.split(" ")?.let {
                            return@let if (it.isNotEmpty()) {
                                "${it[0]} + ${getMonthTextFromDays(data.offerDetails?.offeredDurationDays ?: 0)}"
                            } else {
                                ""
                            }
                        }.orEmpty()
                    } · " +
                            "Valid till ${subscription.checkoutDatesWithBenefits?.endsAt.orEmpty()}"

                // The price text is passed through TextHelper.convertToInrFormat and then prefixed
                // with the currency.
                val subscriptionPrice = "${subscription.price.orEmpty()}"

                summaryList.add(
                    SummaryItemData(
                        type = SummaryItemType.GOAL_ITEM,
                        data = SummaryItem.GoalItem(
                            subScriptionTitle,
                            subscriptionDetails,
                            "${currencyPrefix}${TextHelper.convertToInrFormat(subscriptionPrice)}"
                        )
                    )
                )
            }
        } else {

            val subScriptionTitle = data.subscription?.title ?: ""
            // PLATFORM_POST_PURCHASE subscriptions get empty details, ahead of the offer and plain
            // formats.
            val subscriptionDetails = if (data.subscription?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type) ""
            else if (isGettingOfferBrowsingActivation.not()) "${data.subscription?.displayDuration.orEmpty()} · " +
                    "Valid till ${data.subscription?.checkoutDatesWithBenefits?.endsAt.orEmpty()}"
            else "${
                data.subscription?.displayDuration?.split(" ")?.let {
                    return@let if (it.isNotEmpty()) {
                        "${it[0]} + ${getMonthTextFromDays(data.offerDetails?.offeredDurationDays ?: 0)}"
                    } else {
                        ""
                    }
                }.orEmpty()
            } · " +
                    "Valid till ${data.subscription?.checkoutDatesWithBenefits?.endsAt.orEmpty()}"

            val subscriptionPrice = "${data.subscription?.price.orEmpty()}"

            summaryList.add(
                SummaryItemData(
                    type = SummaryItemType.GOAL_ITEM,
                    data = SummaryItem.GoalItem(
                        subScriptionTitle,
                        subscriptionDetails,
                        "${currencyPrefix}${TextHelper.convertToInrFormat(subscriptionPrice)}"
                    )
                )
            )
        }

        // Creating dynamic list based on data available

        // Total from the tax breakdown, 0 when there is none
        totalPrice = data.subscription?.taxBreakdown.let {
            // A null or empty breakdown gives 0.0 directly. Otherwise the lookup runs, and a null
            // result is turned into 0.0 by the elvis below.
            if (it.isNullOrEmpty())
                0.0
            else
                getTotalAmountFromTaxBreakDown(data.subscription?.taxBreakdown)
        } ?: 0.0

        // Center Divider between Total and Goals
        summaryList.add(
            SummaryItemData(
                type = SummaryItemType.DIVIDER,
                data = null
            )
        )


        // Credits Redeemed Section

        val creditsRedeemed = data.subscription?.creditsUsed
        // The credits row needs both creditsUsed and this percentage to be above zero.
        // getPayableAmount, by contrast, checks only creditsUsed.
        val redeemPercentage = data.subscription?.redeemableCreditPercent

        if (
            (creditsRedeemed != null && creditsRedeemed > 0) &&
            (redeemPercentage != null && redeemPercentage > 0)
        ) {
            // Sets the flag even though this row is a credit and not a referral code.
            isReferralCodePresent = true

            // Updating value of totalPrice here to get payableAmount after redeem
            totalPrice = getTotalAmountFromTaxBreakDownWithCredits(data.subscription?.taxBreakdownWithCredits) ?: 0.0
            // Should be a list item with no title and two params name, value.
            summaryList.add(
                SummaryItemData(
                    type = SummaryItemType.BREAKDOWN_ITEM,
                    data = SummaryItem.BreakdownItem(
                        "Credits redeemed",
                        "- $currencyPrefix${
                            TextHelper.convertToInrFormat(creditsRedeemed.toString())
                        }"
                    )
                )
            )
        }

        // Bundle
        if ((data.subscription?.bundleSavedAmount ?: 0.0) > 0) {
            // The saved amount is rounded half up with Math.round before formatting, so 150.5
            // shows as 151.
            isReferralCodePresent = true

            summaryList.add(
                SummaryItemData(
                    type = SummaryItemType.BREAKDOWN_ITEM,
                    data = SummaryItem.BreakdownItem(
                        "Combo discount",
                        "- $currencyPrefix" + TextHelper.convertToInrFormat(
                            Math.round(data.subscription?.bundleSavedAmount ?: 0.0).toString()
                        )
                    )
                )
            )
        }

        // Value / Percent Discount Code
        if (isReferralCodeApplicable(data)) {
            isReferralCodePresent = true

            val referralCode = data.subscription?.referral?.code ?: ""
            // The discount is the amount left after payable, credits, combo savings and refund are
            // taken from the list price, with each term truncated to Int. For a plain plan: price
            // 1000, payable 800.9 becomes 800, credits 50 and refund 0 give 150. For a bundle:
            // children total 1500, payable 1000, saved 300 and credits 0 give 200.
            val referralDiscount =
                if (data.subscription?.type == SubscriptionType.BUNDLE.type && data.subscription?.childSubscriptions.isNullOrEmpty()
                        .not()
                ) {
                    getBundleTotalActualPrice(data).toInt() - getPayableAmount(data).toInt() -
                            (data.subscription?.creditsUsed ?: 0) -
                            (data.subscription?.bundleSavedAmount ?: 0.0).toInt() -
                            (data.subscription?.upgradeRefund?.refundAmount ?: 0)
                } else {
                    (data.subscription?.price?.toDouble() ?: 0.0).toInt() -
                            getPayableAmount(data).toInt() -
                            (data.subscription?.creditsUsed ?: 0) -
                            (data.subscription?.upgradeRefund?.refundAmount ?: 0)
                }


            // A positive result shows the applied code with its amount. Otherwise the placeholder
            // card is shown unless the caller hides it.
            if (referralDiscount.isPositive()) {

                isReferralAppliedSuccessfully = true

                summaryList.add(
                    SummaryItemData(
                        type = SummaryItemType.REFERRAL_ITEM,
                        data = SummaryItem.ReferralItem(
                            referralCode,
                            true,
                            "- $currencyPrefix${TextHelper.convertToInrFormat(referralDiscount.toString())}"
                        )
                    )
                )

            } else if (shouldHidePlaceholderRedeemCard.not()) {
                summaryList.add(
                    SummaryItemData(
                        type = SummaryItemType.REFERRAL_ITEM,
                        data = SummaryItem.ReferralItem(
                            "Referral / discount code",
                            false,
                            null
                        )
                    )
                )
                // The placeholder also sets this flag, so the divider after it still appears.
                isReferralAppliedSuccessfully = true
            }
        } else if (shouldHidePlaceholderRedeemCard.not()) {
            // A referral that does not apply still gets the placeholder card unless it is hidden.
            summaryList.add(
                SummaryItemData(
                    type = SummaryItemType.REFERRAL_ITEM,
                    data = SummaryItem.ReferralItem(
                        "Referral / discount code",
                        false,
                        null
                    )
                )
            )
            isReferralAppliedSuccessfully = true
        }

        // Refund Section
        val refundAmount = (data.subscription?.upgradeRefund?.refundAmount ?: 0)
        // A refund row appears only for a positive refundAmount. Missing remainingDays shows as 0.
        if (refundAmount > 0) {
            isReferralAppliedSuccessfully = true

            val refundDaysRemaining = data.subscription?.upgradeRefund?.remainingDays ?: 0L
            summaryList.add(
                SummaryItemData(
                    type = SummaryItemType.REFUND_ITEM,
                    data = SummaryItem.RefundItem(
                        heading = "Refund from current subscription",
                        subHeading = "($refundDaysRemaining days remaining) ",
                        "- $currencyPrefix${TextHelper.convertToInrFormat(refundAmount.toString())}"
                    )
                )
            )
        }

        // The second divider separates the optional rows from the total and is skipped when no
        // branch set either flag.
        if (isReferralCodePresent || isReferralAppliedSuccessfully) {
            summaryList.add(
                SummaryItemData(
                    type = SummaryItemType.DIVIDER,
                    data = null
                )
            )
        }

        // Summary Render
        summaryList.add(
            SummaryItemData(
                type = SummaryItemType.SUMMARY_ITEM,
                data = SummaryItem.Summary(
                    "Total (Incl taxes)",
                    "${currencyPrefix}${
                        TextHelper.convertToInrFormat(Math.round(totalPrice).toString())
                    }"
                )
            )
        )

        // The summary row is always last, showing totalPrice rounded half up to a whole amount.
        return summaryList

    }


}
