/*
 * Holds one selectable filter option; "avatar" and "old_avatar" map to imgUrl and oldImgUrl and
 * default to null.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterItem(
    @Json(name = "label") val label: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "is_applied") val isApplied: Boolean?,
    @Json(name = "avatar") val imgUrl: String? = null,
    @Json(name = "old_avatar") val oldImgUrl: String? = null
)
