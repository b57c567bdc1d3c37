/*
 * Wraps one non-null banner image item under the JSON key "app".
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BannerPngGroup(
  public val app: BannerPngItem
)
