/*
 * Describes one filter entry through nullable JSON-mapped fields.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys avatar and old_avatar fill imgUrl and oldImgUrl. An absent key takes the declared
 * default, or null where no default is declared.
 */
@JsonClass(generateAdapter = true)
data class SpecialClassFilterItem(
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "label")
    val label: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "is_applied")
    val isApplied: Boolean?,
    @Json(name = "avatar")
    val imgUrl: String? = null,
    @Json(name = "old_avatar")
    val oldImgUrl: String? = null,
    @Json(name = "filter_type")
    val filterType: String? = null
)
