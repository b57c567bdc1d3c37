/*
 * Holds a nullable icon type and text; only iconType needs a renamed JSON key, icon_type.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastPost(
        @Json(name = "icon_type")
        val iconType: String?,
        val text: String?
)
