/*
 * TaxBreakdown holds one amount-label pair, both nullable, read from JSON keys of the same name.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdown(

    @Json(name = "amount")
    var amount: Double?,

    @Json(name = "label")
    var label: String?
)
