/*
 * Holds a uid, an int status and two flags that a generated Moshi adapter reads from the
 * snake_case keys is_rebook_session and is_refunded.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookSlotResponse(
    val uid: String,
    val status: Int,
    @Json(name = "is_rebook_session") val isRebookSession: Boolean,
    @Json(name = "is_refunded") val isRefunded: Boolean
)
