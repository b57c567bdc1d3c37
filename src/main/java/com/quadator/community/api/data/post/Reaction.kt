/*
 * Holds one reaction entry read from JSON; every field is nullable, so absent or null keys stay
 * null.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reaction(
    @Json(name = "reaction")
    val reaction: String?,

    @Json(name = "count")
    val count: Long?,

    @Json(name = "is_me_reacted")
    val isMeReacted: Boolean?
)
