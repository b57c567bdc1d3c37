/*
 * Holds the optional date, goal and image set of a combat banner, with the images under the JSON
 * key "banner_pngs". The superclass always receives BannerType.COMBAT.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Goal

@JsonClass(generateAdapter = true)
public data class CombatBannerDetails(
  public val date: String?,
  public val goal: Goal?,
  @Json(name = "banner_pngs")
  public val bannerImages: BannerPngCollection?
) : BannerItemDetails(BannerType.COMBAT)
