/*
 * Maps one JSON object into a Moshi data model of header texts, pricing values, availability flags
 * and day/night background strings. Every property is nullable, so a key that is missing or null
 * in the payload becomes null instead of failing the parse, and callers must handle null for each
 * field.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBlockInfo(@Json(name = "block_header") val blockHeader: String?,
                            @Json(name = "currency") val currency: String?,
                            @Json(name = "country_code") val countryCode: String?,
                            @Json(name = "show_ttu_block") val showTtuBlock: Boolean?,
                            @Json(name = "pricing_text") val pricingText: String?,
                            @Json(name = "show_get_subscription_label") val showGetSubscriptionLabel: Boolean?,
                            @Json(name = "lowest_pricing_text") val lowestPricingText: String?,
                            @Json(name = "page_header") val pageHeader: String?,
                            @Json(name = "leaderboard_icon_url") val learderboardIconUrl: String?,

                            @Json(name = "plus_lowest_price") val plusLowestPrice: Int?,
                            @Json(name = "iconic_available") val iconicAvailable: Boolean?,
                            @Json(name = "iconic_lowest_price") val iconicLowestPrice: Int?,
                            @Json(name = "lowest_price") val lowestPrice: Int?,
                            @Json(name = "bg_night") val bgNight: String?,
                            @Json(name = "bg_day") val bgDay: String?,
                            @Json(name = "default_bg_night") val defaultBgNight: String?,
                            @Json(name = "default_bg_day") val defaultBgDay: String?,
                            @Json(name = "header") val header: String?,
                            @Json(name = "sub_header") val subHeader: String?,
                            @Json(name = "lite_available") val liteAvailable: Boolean?,
                            @Json(name = "lite_lowest_price") val liteLowestPrice: Int?)
