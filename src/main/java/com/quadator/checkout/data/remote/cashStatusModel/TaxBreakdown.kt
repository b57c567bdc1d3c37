/*
 * One labeled tax amount; both fields are nullable, so partial entries still parse.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdown(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "label")
    val label: String?
)
