/*
 * One tax line with an optional amount and label, handled by its own Moshi adapter.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdown (
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "label")
    val label: String?
)
