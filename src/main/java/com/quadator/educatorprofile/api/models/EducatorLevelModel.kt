/*
 * Holds one educator level decoded from JSON, with the label read from the key level_label.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorLevelModel(
    val description: String? = null,
    @Json(name = "level_label")
    val levelLabel: String? = null,
    val iconTitle: String? = null
)
