/*
 * Holds a level's description, label and icon title, each optional and null when absent from JSON.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorLevelModel (
        val description : String? = null,
        @Json(name = "level_label")
        val levelLabel : String? = null,
        val iconTitle : String? = null
)
