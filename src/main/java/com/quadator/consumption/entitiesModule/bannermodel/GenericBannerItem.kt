/*
 * Describes a generic banner read from JSON: the same six nullable fields as the combat item but
 * without session data, tagged GENERIC.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericBannerItem(
  @Json(name = "banner_type")
  val bannerTypeInt : Int?,
  val uid : String?,
  val title : String?,
  val description : String?,
  @Json(name = "banner_photo")
  val bannerURL : String?,
  @Json(name = "click_url")
  val clickURL : String?
): BannerItem(BannerType.GENERIC)
