/*
 * Pairs a required is_eligible flag with an optional tenure, read and written by Moshi and
 * parcelable on Android.
 */
package com.quadator.payment.data.remote.emi

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class DcEmiEligibility(
    @Json(name = "is_eligible") var isEligible: Boolean,
    var tenure: Int?,
) : Parcelable
