/*
 * Holds one tax line of a credit breakdown: an optional amount and its optional label.
 */
package com.quadator.checkout.data.remote.comboDataModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdownWithCredit(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "label") val label: String?
)
