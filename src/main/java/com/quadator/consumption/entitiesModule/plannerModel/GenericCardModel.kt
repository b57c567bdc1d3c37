/*
 * Holds one card decoded from JSON: its type, description, active flag and title, object_uid as
 * uid, and item_info as an untyped value of any JSON shape.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericCardModel(
    @Json(name = "card_type")
    val cardType: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    @Json(name = "item_info")
    val itemInfo: Any?,
    @Json(name = "object_uid")
    val uid: String?,
    @Json(name = "title")
    val title: String?
)
