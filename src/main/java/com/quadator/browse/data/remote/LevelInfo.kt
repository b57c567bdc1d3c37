/*
 * Holds a nullable level id read from the level_id JSON key.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo(
    @Json(name = "level_id")
    val levelId: Int? = null,
)
