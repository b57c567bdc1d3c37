/*
 * Pairs a nullable Double amount with a nullable String label, both mutable after construction.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdownWithCredit(
    @Json(name = "amount") var amount: Double?,
    @Json(name = "label") var label: String?
)
