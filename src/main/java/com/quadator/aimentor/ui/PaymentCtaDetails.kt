/*
 * Two optional price strings read from snake_case JSON keys; each is null when its key is absent.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCtaDetails(
  @Json(name = "first_month_price_text") val firstMonthPriceText: String? = null,
  @Json(name = "recurring_price_text") val recurringPriceText: String? = null,
)
