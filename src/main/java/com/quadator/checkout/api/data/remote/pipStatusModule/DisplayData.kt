/*
 * Display pricing values; each field defaults to null, and percentLess takes any JSON value, such
 * as a number or a string.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayData(

    @Json(name = "display_duration")
    val displayDuration: String? = null,

    @Json(name = "unit_price")
    val unitPrice: UnitPrice? = null,

    @Json(name = "percent_less")
    val percentLess: Any? = null
)
