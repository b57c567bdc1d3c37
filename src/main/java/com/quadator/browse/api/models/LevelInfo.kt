/*
 * Holds an optional level id read from the "level_id" key, null when absent.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo(

    @Json(name = "level_id")
    val levelId: Int? = null
)
