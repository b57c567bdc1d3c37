/*
 * Holds the two strings of an extra block; seeAllLink maps to the JSON key see_all_link.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBlockInfo(
    val title: String?,
    @Json(name = "see_all_link") val seeAllLink: String?
)
