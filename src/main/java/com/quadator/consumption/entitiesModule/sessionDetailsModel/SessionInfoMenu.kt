/*
 * Groups a session's optional date with a required goal and banner images, which are mapped from
 * the "banner_pngs" key.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.Json
import com.quadator.consumption.entitiesModule.bannermodel.BannerPngGroup

data class SessionInfoMenu(
    val date: String?,
    val goal: SessionItemDetailsGoal,
    @Json(name = "banner_pngs")
    val bannerImages: BannerPngGroup,
)
