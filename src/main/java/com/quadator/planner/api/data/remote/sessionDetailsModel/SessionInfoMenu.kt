/*
 * Holds a session's date, goal and banner images as read from JSON, where the banner images arrive
 * under the key banner_pngs.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.bannermodel.BannerPngGroup

@JsonClass(generateAdapter = true)
data class SessionInfoMenu(
    val date: String?,
    val goal: SessionItemDetailsGoal,
    @Json(name = "banner_pngs")
    val bannerImages: BannerPngGroup
)
