/*
 * A tag attached to a solution: JSON keys color and tag map to colorValue and tagName, both
 * optional.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionTag(
        @Json(name = "color")
        val colorValue: String? = null,
        @Json(name = "tag")
        val tagName: String? = null
)
