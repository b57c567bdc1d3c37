/*
 * Describes a hat with display fields, an optional MileStone and an unlocked flag, each bound to a
 * snake_case JSON key.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

/**
 * Only id is non-null, and Kotlin callers that leave it out get 0.
 */
data class KnowledgeHat(
    @Json(name = "milestone") val milestone: MileStone?,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "value") val value: Int?,
    @Json(name = "image") val image: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "share_text") val shareText: String?,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "hat_icon") val hatIcon: String?,
    @Json(name = "hat_name") val hatName: String?,
    @Json(name = "unlocked") val unlocked: Boolean?,
)
