/*
 * Holds one reaction entry; every field is nullable, so absent keys decode to null.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reaction(
    val reaction: String?,
    val count: Long?,
    @Json(name = "is_me_reacted")
    val isMeReacted: Boolean?
)
