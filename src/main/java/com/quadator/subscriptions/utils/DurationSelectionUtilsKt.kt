/*
 * Returns the highest discount percentage among coupons that have not expired. A coupon without
 * validTill never expires, a missing percentage counts as 0, and an empty list gives 0.
 */
@file:JvmName("DurationSelectionUtilsKt")

package com.quadator.subscriptions.utils

import com.quadator.core.util.DateHelper
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData
import kotlin.math.max

fun List<SuggestedCouponCodesResponseData>.getMaximumDiscountPercentage(): Int {
    var maxDiscount = 0
    this.forEach {
        val isCurrentCouponExpired = it.validTill?.let { dateStr ->
            DateHelper.getCalendarFromIso(dateStr).timeInMillis <= System.currentTimeMillis()
        } ?: false
        if (!isCurrentCouponExpired) {
            val percent = it.discountPercent?.toInt() ?: 0
            maxDiscount = max(percent, maxDiscount)
        }
    }
    return maxDiscount
}
