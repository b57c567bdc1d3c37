/*
 * Wraps an optional list of coupons so it can be parcelled.
 */
package com.quadator.payment.data.remote.coupons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponListData(
    val data: List<CouponsResponseData>?
): Parcelable
