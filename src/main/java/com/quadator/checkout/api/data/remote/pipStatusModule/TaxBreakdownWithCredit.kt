/*
 * Same two optional fields as TaxBreakdown, amount and label, but a separate type with its own
 * Moshi adapter.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdownWithCredit (
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "label")
    val label: String?
)
