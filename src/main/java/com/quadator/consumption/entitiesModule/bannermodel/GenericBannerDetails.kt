/*
 * Carries the single nullable name field of generic banner details.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericBannerDetails (
  val name : String?
  ): BannerItemDetails(BannerType.GENERIC)
