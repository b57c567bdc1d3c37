package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a body missing any key still decodes with that field null.
 */
@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "order_id")
    val orderId: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "type")
    val type: Int?,
    @Json(name = "is_valid")
    val isValid: Boolean?,
    @Json(name="state")
    val state: Int?,
    @Json(name = "purchased_at")
    val purchasedAt: String?,
)
