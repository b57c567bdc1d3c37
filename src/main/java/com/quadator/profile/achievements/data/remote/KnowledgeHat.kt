/*
 * Moshi-decoded achievement hat whose milestone wraps a dedication; snake_case JSON keys map onto
 * camelCase properties through the Json annotations.
 */
package com.quadator.profile.achievements.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is non-nullable; a JSON object without id decodes with its default of 0.
 */
@JsonClass(generateAdapter = true)
data class KnowledgeHat(
    val milestone: MileStone?,
    val name: String?,
    val type: String?,
    val description: String?,
    val value: Int?,
    val image: String?,
    val icon: String?,
    val title: String?,
    @Json(name = "share_text")
    val shareText: String?,
    val id: Int = 0,
    @Json(name = "hat_icon")
    val hatIcon: String?,
    @Json(name = "hat_name")
    val hatName: String?,
    val unlocked: Boolean?
)
