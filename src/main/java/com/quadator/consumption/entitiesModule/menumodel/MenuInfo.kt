/*
 * Holds a menu payload made of required feature and banner lists plus an optional offer flag, read
 * and written through MenuInfoJsonAdapter.
 */
package com.quadator.consumption.entitiesModule.menumodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

@JsonClass(generateAdapter = true)
data class MenuInfo(
    @Json(name = "features")
    val items: List<MenuListItem>,
    @Json(name = "banner_carousel")
    val bannerItems: List<BannerItem>,
    @Json(name = "is_offer_available")
    val isOfferAvailable: Boolean?
)
