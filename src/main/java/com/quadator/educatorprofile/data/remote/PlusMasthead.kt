/*
 * Holds four optional JSON strings, color, plus_relative_link, goal_uid and thumbnail, mapped onto
 * camelCase properties that default to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlusMasthead(
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "plus_relative_link")
    val plusRelativeLink: String? = null,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    @Json(name = "thumbnail")
    val thumbnail: String? = null
)
