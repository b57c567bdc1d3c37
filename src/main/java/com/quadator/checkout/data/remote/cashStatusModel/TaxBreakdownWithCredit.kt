/*
 * Holds one tax line's amount and label; either is null when the JSON omits it.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdownWithCredit(
  @Json(name = "amount")
  val amount: Double?,
  @Json(name = "label")
  val label: String?
)
