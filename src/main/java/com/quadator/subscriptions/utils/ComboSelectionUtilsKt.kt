/*
 * Extension functions that format combo prices and savings for display. Each one puts a currency
 * symbol from TextHelper in front of an amount passed through TextHelper.convertToInrFormat. The
 * Subscription extensions delegate to ComboSelectionUtils or ReferralUtils, while the BundleAddOn
 * extensions first round their Double amounts up to whole units. The JvmName annotation fixes the
 * class name that Java callers see.
 */
@file:JvmName("ComboSelectionUtilsKt")

package com.quadator.subscriptions.utils

import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.data.remote.subscriptions.Subscription
import kotlin.math.ceil
import kotlin.math.roundToLong

fun Subscription.getComboSkuName(): String {
    return ComboSelectionUtils.getSkuTitle(type, title)
}

fun Subscription.getComboDurationText(): String {
    return ComboSelectionUtils.getComboDurationText(this)
}

fun Subscription.getComboSubscriptionPrice(): String {
    return "${TextHelper.getCurrencySymbol(currency)}${TextHelper.convertToInrFormat(
        ReferralUtils.getSubPrice(taxBreakdown).toString()
    )}"
}

/**
 * With an applied referral, the saving is originallyFor minus addFor; otherwise it is the
 * subscription's bundleSavedAmount. Missing values count as 0. Amounts round up, so 1999.0 −
 * 1499.5 = 499.5 becomes 500.
 */
fun ComboData.BundleAddOn.getComboSavedAmountText(): String {
    var savedAmount: Long = 0
    if (referral?.isReferralApplied().isTrue()) {
        val originalPrice = originallyFor ?: 0.0
        val offeredPrice = addFor ?: 0.0
        val difference = originalPrice - offeredPrice
        savedAmount = ceil(difference).roundToLong()
    } else {
        (subscription?.bundleSavedAmount ?: 0.0).also {
            savedAmount = ceil(it).roundToLong()
        }
    }
    return "You’ll save ${TextHelper.getCurrencySymbol(subscription?.currency)}${TextHelper.convertToInrFormat(
        savedAmount.toString()
    )} total"
}

/**
 * Computes the same saving as getComboSavedAmountText, but returns only the symbol and amount,
 * without the surrounding sentence.
 */
fun ComboData.BundleAddOn.getComboSavedAmount(): String {
    var savedAmount: Long = 0
    if (referral?.isReferralApplied().isTrue()) {
        val originalPrice = originallyFor ?: 0.0
        val offeredPrice = addFor ?: 0.0
        val difference = originalPrice - offeredPrice
        savedAmount = ceil(difference).roundToLong()
    } else {
        (subscription?.bundleSavedAmount ?: 0.0).also {
            savedAmount = ceil(it).roundToLong()
        }
    }
    return "${TextHelper.getCurrencySymbol(subscription?.currency)}${TextHelper.convertToInrFormat(
        savedAmount.toString()
    )}"
}

/**
 * Calling ceil before roundToLong makes any fraction round up, so 749.2 shows as 750. A null
 * addFor shows as 0.
 */
fun ComboData.BundleAddOn.getAddForString(): String {
    val value = addFor ?: 0.0
    return "${TextHelper.getCurrencySymbol(subscription?.currency)}${TextHelper.convertToInrFormat(
        ceil(value).roundToLong().toString()
    )}"
}

fun ComboData.BundleAddOn.getOriginallyForString(): String {
    val value = originallyFor ?: 0.0
    return "${TextHelper.getCurrencySymbol(subscription?.currency)}${TextHelper.convertToInrFormat(
        ceil(value).roundToLong().toString()
    )}"
}

/**
 * Type 1 needs a positive discountValue and type 2 a positive discountPercent. Any other type
 * never counts as applied.
 */
fun ComboData.Referral.isReferralApplied(): Boolean {
    return (discountType == 1 && discountValue.isPositive())
            || (discountType == 2 && discountPercent.isPositive())
}
