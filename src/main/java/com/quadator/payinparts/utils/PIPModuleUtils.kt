/*
 * Turns subscription checkout data into display strings and into the ordered list of rows shown in
 * a payment summary. getSummaryEpoxyData drives the work: it adds goal rows and reads totals
 * through getTotalAmountFromTaxBreakDown or its credit variant. It then computes the referral
 * discount with getPayableAmount and getBundleTotalActualPrice, and appends the breakdown and
 * total rows. The helpers only read the data passed in and keep no state beyond the fixed currency
 * map and constants at the end.
 */
package com.quadator.payinparts.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.api.data.SummaryItemData
import com.quadator.payment.api.data.SummaryItemType
import com.quadator.payment.api.data.remote.PIPSubscriptionData

/**
 * A saturation of 0 drops all colour. Passing false clears any filter on the view rather than
 * restoring an earlier one.
 */
fun ImageView.setGrayScale(grayScale: Boolean) {
    val filter = if (grayScale) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        ColorMatrixColorFilter(matrix)
    } else {
        null
    }
    this.colorFilter = filter
}

object PIPModuleUtils {

    /**
     * Returns only the suffix, not the number: 1 gives st, 11 gives th through the index check, 22
     * gives nd, and 113 gives th. Null gives an empty string.
     */
    fun getOrdinal(integer: Int?): String {
        integer?.let {
            val index = it % 100
            val lastDigit = it % 10
            return when {
                lastDigit == 1 && index != 11 -> "st"
                lastDigit == 2 && index != 12 -> "nd"
                lastDigit == 3 && index != 13 -> "rd"
                else -> "th"
            }
        }
        return ""
    }

    /**
     * Counts whole 30-day months with integer division: 45 days gives "1 month", 60 gives "2
     * months", and anything under 30 gives "0 months".
     */
    fun getMonthTextFromDays(days: Int): String {
        val numOfMonths = (days / 30)
        return if (numOfMonths == 1) {
            "$numOfMonths month"
        } else {
            "$numOfMonths months"
        }
    }

    /**
     * The discount type selects which field must pass isPositive. DISCOUNT_TYPE_1 checks
     * discountValue and DISCOUNT_TYPE_2 checks discountPercent. Any other type, or a null
     * referral, returns false.
     */
    fun isReferralCodeApplicable(data: PIPSubscriptionData): Boolean {
        if (data.subscription?.referral?.discountType == DISCOUNT_TYPE_1
            && data.subscription?.referral?.discountValue.isPositive()
        ) {
            return true
        }
        if (data.subscription?.referral?.discountType == DISCOUNT_TYPE_2
            && data.subscription?.referral?.discountPercent.isPositive()
        ) {
            return true
        }
        return false
    }

    fun getTotalAmountFromTaxBreakDown(taxBreakDown: List<PIPSubscriptionData.Subscription.TaxBreakdown>?): Double? {
        // Takes the amount of the first entry labelled exactly TOTAL. A null list, or a list with
        // no such entry, gives null.
        return taxBreakDown?.firstOrNull { it.label == TOTAL }?.amount
    }

    fun getTotalAmountFromTaxBreakDownWithCredits(taxBreakDown: List<PIPSubscriptionData.Subscription.TaxBreakdownWithCredit>?): Double? {
        return taxBreakDown?.firstOrNull { it.label == TOTAL }?.amount
    }

    /**
     * Sums the child prices converted to Double, counting a null price or a null child list as 0.
     */
    fun getBundleTotalActualPrice(data: PIPSubscriptionData): Double {
        var sum = 0.0
        data.subscription?.childSubscriptions?.let {
            for (subscription in it) {
                sum += subscription.price?.toDouble() ?: 0.0
            }
        }
        return sum
    }

    /**
     * When isPositive holds for creditsUsed, the credit-inclusive breakdown supplies the total;
     * otherwise the plain breakdown does. A missing Total entry gives 0.0.
     */
    fun getPayableAmount(data: PIPSubscriptionData): Double {
        if (data.subscription?.creditsUsed.isPositive()) {
            return getTotalAmountFromTaxBreakDownWithCredits(data.subscription?.taxBreakdownWithCredits)
                ?: 0.0
        } else {
            return getTotalAmountFromTaxBreakDown(data.subscription?.taxBreakdown) ?: 0.0
        }
    }

    /**
     * Row order is fixed: goal rows, then a divider, then optional credit, combo, referral and
     * refund rows. A second divider follows only if one of those rows was added, and the total row
     * comes last. isRefreshPage suppresses the empty referral-code entry row.
     */
    fun getSummaryEpoxyData(data: PIPSubscriptionData, isRefreshPage: Boolean): List<SummaryItemData> {
        val list: MutableList<SummaryItemData> = mutableListOf()
        var showBreakups = false
        // A missing currency is treated as INR and shown as ₹. A code absent from currencyMapping
        // is used verbatim as the prefix.
        val currencyPrefix = (data.subscription?.currency ?: "INR").let { currencyMapping[it] ?: it }

        if (data.subscription?.type == SubscriptionType.BUNDLE.type &&
            !data.subscription?.childSubscriptions.isNullOrEmpty()
        ) {
            // A bundle with children lists each child as its own goal row, using that child's
            // title, duration, end date and price. The parent's title is not shown.
            data.subscription?.childSubscriptions?.forEach { subscription ->
                val subTitle = subscription.title

                // The elvis operator binds tighter than ==, so this is true when there is no offer
                // or its offeredDurationDays is 0.
                val checkoutDates = if (data.offerDetails?.offeredDurationDays ?: 0 == 0) {
                    "${subscription.displayDuration ?: ""} · Valid till ${subscription.checkoutDatesWithBenefits?.endsAt ?: ""}"
                } else {
                    // Only the first word of displayDuration is kept before the bonus: "12 months"
                    // with 60 offered days gives "12 + 2 months · Valid till …".
                    val durationList = subscription.displayDuration?.split(" ")
                    "${
                        if (!durationList.isNullOrEmpty()) {
                            "${durationList[0]} + ${getMonthTextFromDays(data.offerDetails?.offeredDurationDays ?: 0)}"
                        } else {
                            ""
                        }
                    } · Valid till ${subscription.checkoutDatesWithBenefits?.endsAt ?: ""}"
                }

                list.add(
                    SummaryItemData(
                        SummaryItemType.GOAL_ITEM, SummaryItem.GoalItem(
                            subTitle ?: "",
                            checkoutDates,
                            "$currencyPrefix${TextHelper.convertToInrFormat(subscription.price ?: "")}"
                        )
                    )
                )
            }
        } else {
            val subTitle = data.subscription?.title
            // Platform post-purchase subscriptions show no duration or validity line.
            val checkoutDates = if (data.subscription?.type != SubscriptionType.PLATFORM_POST_PURCHASE.type) {
                if (data.offerDetails?.offeredDurationDays ?: 0 == 0) {
                    "${data.subscription?.displayDuration ?: ""} · Valid till ${
                        data.subscription?.checkoutDatesWithBenefits?.endsAt ?: ""
                    }"
                } else {
                    val durationList =
                        data.subscription?.displayDuration?.split(" ")
                    "${
                        if (!durationList.isNullOrEmpty()) {
                            "${durationList[0]} + ${getMonthTextFromDays(data.offerDetails?.offeredDurationDays ?: 0)}"
                        } else {
                            ""
                        }
                    } · Valid till ${
                        data.subscription?.checkoutDatesWithBenefits?.endsAt ?: ""
                    }"
                }
            } else {
                ""
            }
            list.add(
                SummaryItemData(
                    SummaryItemType.GOAL_ITEM, SummaryItem.GoalItem(
                        subTitle ?: "",
                        checkoutDates,
                        "$currencyPrefix${TextHelper.convertToInrFormat(data.subscription?.price ?: "")}"
                    )
                )
            )
        }

        // Starts from the plain breakdown's Total; the credit block below may replace it.
        var subTotalAmount = if (!data.subscription?.taxBreakdown.isNullOrEmpty()) getTotalAmountFromTaxBreakDown(
            data.subscription?.taxBreakdown
        )
            ?: 0.0 else 0.0

        list.add(SummaryItemData(SummaryItemType.DIVIDER, null))

        val creditsUsed = data.subscription?.creditsUsed
        val redeemableCreditPercent = data.subscription?.redeemableCreditPercent

        // Both values must be present and above zero here. When they are, the total shown switches
        // to the credit-inclusive breakdown.
        if (creditsUsed != null && creditsUsed > 0 &&
            redeemableCreditPercent != null && redeemableCreditPercent > 0
        ) {
            showBreakups = true
            subTotalAmount = getTotalAmountFromTaxBreakDownWithCredits(
                data.subscription?.taxBreakdownWithCredits
            ) ?: 0.0
            list.add(
                SummaryItemData(
                    SummaryItemType.BREAKDOWN_ITEM, SummaryItem.BreakdownItem(
                        "Credits redeemed",
                        "- " + currencyPrefix + TextHelper.convertToInrFormat(creditsUsed.toString())
                    )
                )
            )
        }

        val bundleSavedAmount = data.subscription?.bundleSavedAmount ?: 0.0
        // The saving is rounded to a whole amount before formatting, so 199.6 shows as 200.
        if (bundleSavedAmount > 0) {
            showBreakups = true
            list.add(
                SummaryItemData(
                    SummaryItemType.BREAKDOWN_ITEM, SummaryItem.BreakdownItem(
                        "Combo discount",
                        "- " + currencyPrefix + TextHelper.convertToInrFormat(
                            Math.round(bundleSavedAmount).toString()
                        )
                    )
                )
            )
        }

        if (isReferralCodeApplicable(data)) {
            val referralCode = data.subscription?.referral?.code ?: ""
            val discountAmount: Int
            // This case will happen, if referral code is applied & if the product bought was also a bundle
            if (data.subscription?.type == SubscriptionType.BUNDLE.type &&
                !data.subscription?.childSubscriptions.isNullOrEmpty()
            ) {

                // The discount is what remains of the list price after removing every other known
                // reduction, with each term truncated to Int. For example, child prices 1000 + 500
                // = 1500, payable 1100, credits 100, refund 0 and combo 200 give 1500 − 1100 − 100
                // − 0 − 200 = 100.
                discountAmount = getBundleTotalActualPrice(data).toInt() -
                        getPayableAmount(data).toInt() -
                        (data.subscription?.creditsUsed ?: 0) -
                        (data.subscription?.upgradeRefund?.refundAmount ?: 0) -
                        (data.subscription?.bundleSavedAmount?.toInt() ?: 0)
            } else {
                // Same calculation without the combo saving: price 1000, payable 850, credits 50
                // and refund 0 give 100.
                discountAmount = ((data.subscription?.price?.toDouble() ?: 0.0)).toInt() -
                        getPayableAmount(data).toInt() -
                        (data.subscription?.creditsUsed ?: 0) -
                        (data.subscription?.upgradeRefund?.refundAmount ?: 0)
            }

            // When isPositive fails for the result, no applied code is shown; outside a refresh,
            // the empty entry row is offered instead.
            if (discountAmount.isPositive()) {
                showBreakups = true
                list.add(
                    SummaryItemData(
                        SummaryItemType.REFERRAL_ITEM, SummaryItem.ReferralItem(
                            referralCode, true, "- " + currencyPrefix + TextHelper.convertToInrFormat(
                                (discountAmount).toString()
                            )
                        )
                    )
                )
            } else {
                if (!isRefreshPage) {
                    showBreakups = true
                    list.add(
                        SummaryItemData(
                            SummaryItemType.REFERRAL_ITEM, SummaryItem.ReferralItem(
                                "Referral / discount code", false, null
                            )
                        )
                    )
                }
            }
        } else {
            // Without an applicable referral, the entry row appears only when this is not a
            // refresh.
            if (!isRefreshPage) {
                showBreakups = true
                list.add(
                    SummaryItemData(
                        SummaryItemType.REFERRAL_ITEM, SummaryItem.ReferralItem(
                            "Referral / discount code", false, null
                        )
                    )
                )
            }
        }

        // A refund row appears only for a refund above zero, and remainingDays defaults to 0.
        if ((data.subscription?.upgradeRefund?.refundAmount ?: 0) > 0) {
            showBreakups = true
            val remainingDays = data.subscription?.upgradeRefund?.remainingDays ?: 0L
            list.add(
                SummaryItemData(
                    SummaryItemType.REFUND_ITEM, SummaryItem.RefundItem(
                        "Refund from current subscription",
                        "($remainingDays days remaining) ",
                        "- " + currencyPrefix + TextHelper.convertToInrFormat(
                            (data.subscription?.upgradeRefund?.refundAmount).toString()
                        )
                    )
                )
            )
        }

        // The closing divider is added only when some breakdown row above set showBreakups.
        if (showBreakups) {
            list.add(SummaryItemData(SummaryItemType.DIVIDER, null))
        }

        // The total is rounded to a whole number, so 1499.5 shows as 1500.
        list.add(
            SummaryItemData(
                SummaryItemType.SUMMARY_ITEM, SummaryItem.Summary(
                    "Total (Incl taxes)",
                    currencyPrefix + TextHelper.convertToInrFormat(Math.round(subTotalAmount).toString())
                )
            )
        )
        return list
    }

    /**
     * Lookup from currency code to display symbol; only INR has an entry.
     */
    val currencyMapping = mapOf(
        "INR" to "₹"
    )
    const val DISCOUNT_TYPE_1 = 1
    const val DISCOUNT_TYPE_2 = 2
    /**
     * Matched case-sensitively against breakdown labels.
     */
    const val TOTAL = "Total"

}
