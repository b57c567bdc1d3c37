package com.quadator.checkout.helpers

import android.content.Context
import com.quadator.checkout.R
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.consumption.basestylemodule.utils.TextHelper as BaseTextHelper
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

/**
 * Price and plan texts of the checkout screens. Amounts are whole rupees; the total to pay is the
 * "Total" entry of a plan's tax breakdown, or its price when the breakdown has none.
 */
object TextHelpers {
    private const val TOTAL_LABEL = "Total"

    /** The plan's price as a whole number ("4999.0" gives 4999), 0 when it is missing. */
    fun getPriceInt(data: SubscriptionData): Long = data.price?.toDoubleOrNull()?.toLong() ?: 0L

    /** The plan's price with its currency symbol, grouped the Indian way: "₹4,999". */
    fun getPrice(data: SubscriptionData): String =
        TextHelper.getCurrencySymbol(data.currency) + BaseTextHelper.convertToInrFormat(getPriceInt(data).toString())

    /** The plan's price plus the chosen add-on's, in the primary plan's currency. */
    fun getTotalSubscriptionPriceWithCombo(primary: SubscriptionData?, combo: BundleAddOn): String {
        val total = (primary?.let { getPriceInt(it) } ?: 0L) + (combo.subscription?.let { getPriceInt(it) } ?: 0L)
        return TextHelper.getCurrencySymbol(primary?.currency ?: combo.subscription?.currency) +
            BaseTextHelper.convertToInrFormat(total.toString())
    }

    /** The amount to pay for a plan: its breakdown's "Total", else its price. */
    private fun getPayable(data: SubscriptionData): Long =
        data.taxBreakdown?.firstOrNull { it.label == TOTAL_LABEL }?.amount?.toLong() ?: getPriceInt(data)

    /**
     * The total to pay: the referral's price when a code is applied, less the redeemed credits,
     * never below 0.
     */
    fun getTotalValue(data: SubscriptionData, redeemableCreditAmount: Long, dataWithReferral: SubscriptionData?): Long =
        maxOf(getPayable(dataWithReferral ?: data) - redeemableCreditAmount, 0L)

    /** What the referral code saves on the plan, with the currency symbol: "₹1,000". */
    fun getDiscountText(data: SubscriptionData, dataWithReferral: SubscriptionData, redeemableCreditAmount: Long): String {
        val discount = maxOf(getPayable(data) - getPayable(dataWithReferral), 0L)
        return TextHelper.getCurrencySymbol(data.currency) + BaseTextHelper.convertToInrFormat(discount.toString())
    }

    /** The plan's duration and what it costs: "12 months · ₹4,999". */
    fun getPlanDetailsText(data: SubscriptionData, context: Context): String {
        val duration = data.displayData?.displayDuration.orEmpty()
        val price = getPrice(data)
        return if (duration.isEmpty()) price else "$duration \u00B7 $price"
    }

    /** The goal's name with its plan type, as the subscription screens show it: "UPSC (Plus)". */
    fun getGoalWithType(goalName: String?, type: Int?, context: Context): String {
        val name = goalName.orEmpty()
        // A null type, or one matching no case, returns the name unchanged.
        return when (type) {
            SubscriptionType.FREE_TRIAL.type -> context.getString(R.string.trial_goal_name, name)
            SubscriptionType.ICONIC.type -> context.getString(R.string.iconic_goal_name, name)
            SubscriptionType.CENTRE.type -> context.getString(R.string.centre_goal_name, name)
            SubscriptionType.PLUS.type -> context.getString(R.string.plus_goal_name, name)
            SubscriptionType.LITE.type -> context.getString(R.string.lite_goal_name, name)
            else -> name
        }
    }

    /** An offer's duration: the plan's months and the months the offer adds, "12 months + 3 months". */
    fun getOfferDurationText(data: SubscriptionData): String {
        val offer = data.availableOffer
        val allowed = offer?.allowedDuration?.takeIf { it.isNotEmpty() } ?: data.displayData?.displayDuration.orEmpty()
        val offered = offer?.offeredDuration
        return if (offered.isNullOrEmpty()) allowed else "$allowed + $offered"
    }

    /** A topology type sent as text ("5", "1") as its number, null when it is no number. */
    fun getGoalTypeFromString(type: String): Int? = type.trim().toIntOrNull()
}
