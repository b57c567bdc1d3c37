/*
 * Holds a feedback card payload parsed from JSON: whether a card is available, its type, its title
 * and nested item info.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter maps the snake_case keys, and every field is nullable and mutable.
 */
@JsonClass(generateAdapter = true)
data class BatchGroupFeedbackResponse(
    @Json(name = "is_card_available") var isCardAvailable: Boolean?,
    @Json(name = "card_type") var cardType: String?,
    @Json(name = "item_info") var itemInfo: ItemInfo?,
    @Json(name = "title") var title: String?,
)
