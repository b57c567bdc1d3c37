/*
 * Holds the outcome of booking a slot, with the rebook and refund flags read from snake_case JSON
 * keys.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookSlotResponse(
    val uid: String,
    val status: Int,
    @Json(name = "is_rebook_session") val isRebookSession: Boolean,
    @Json(name = "is_refunded") val isRefunded: Boolean
)
