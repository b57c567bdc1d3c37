/*
 * Moshi model of the self-study menu response, mapping snake_case JSON keys onto Kotlin names.
 * features and banner_carousel are required non-null lists, while the offer flag and iconic
 * features may be absent or null.
 */
package com.quadator.selfstudy.api.model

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
    val isOfferAvailable: Boolean?,
    @Json(name = "iconic_features")
    val iconicFeatures: List<MenuListItem?>?,
)
