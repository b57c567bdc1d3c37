/*
 * Moshi-mapped card entry where card_type becomes cardType and every field may be null.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildCard(
    @Json(name = "card_type")
    val cardType: String?,
    val position: Int?,
    var repeat: Int?
)
