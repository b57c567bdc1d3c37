/*
 * Parcelable group of payment methods holding an optional group type and an optional list of Data,
 * mapped from the keys group_type and data.
 */
package com.quadator.payment.api.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentMethodsGroupData(
        @Json(name = "group_type")
        val groupType : String?,

        @Json(name = "data")
        val data: List<Data>?,
) : Parcelable
