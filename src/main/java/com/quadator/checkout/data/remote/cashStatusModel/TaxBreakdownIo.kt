/*
 * Has the same amount and label shape as TaxBreakdown, but is the element type of the
 * tax_breakdown_ios list.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdownIo(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "label")
    val label: String?
)
