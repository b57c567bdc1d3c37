/*
 * Carries three optional image strings for a banner, and a missing or null field stays null.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BannerPngItem(
  public val logo: String?,
  public val castle: String?,
  public val app_screenshot: String?
)
