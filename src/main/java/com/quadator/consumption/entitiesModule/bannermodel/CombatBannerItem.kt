/*
 * Describes a combat banner read from JSON, with every field nullable plus a nested session_info
 * object; Moshi reads and writes it through CombatBannerItemJsonAdapter.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatBannerItem(
  @Json(name = "banner_type")
  val bannerTypeInt : Int?,
  val uid : String?,
  val title : String?,
  val description : String?,
  @Json(name = "banner_photo")
  val bannerURL : String?,
  @Json(name = "click_url")
  val clickURL : String?,
  @Json(name = "session_info")
  val sessionInfo : CombatBannerDetails?
) : BannerItem(BannerType.COMBAT)
