/*
 * Holds one contest level's label, colors, two badge images and two threshold numbers; only id is
 * non-null, and @Json maps the snake_case keys.
 */
package com.quadator.consumption.entitiesModule.contestModel

import com.squareup.moshi.Json

data class ContestLevel(
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "text_color") val textColor: String?,
    @Json(name = "threshold_value") val thresholdValue: Int?,
    @Json(name = "badge_image") val badgeImage: String?,
    @Json(name = "locked_badge_image") val lockedBadgeImage: String?,
    @Json(name = "threshold") val threshold: Int?
)
