/*
 * Holds a card response split into two optional lists: the home array as topCards and the data
 * array as cardList, with each entry a nested card type.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class GenericCardModelResponse(
    @Json(name = "home")
    val topCards: List<GenericCard>?,
    @Json(name = "data")
    val cardList: List<GenericCard>?
) {
    /**
     * Unlike GenericCardModel, this type names the uid objectUid, adds header_text, and types
     * item_info as org.json's JSONObject rather than Any.
     */
    @JsonClass(generateAdapter = true)
    data class GenericCard(
        @Json(name = "card_type")
        val cardType: String?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "is_active")
        val isActive: Boolean?,
        @Json(name = "item_info")
        val itemInfo: JSONObject?,
        @Json(name = "object_uid")
        val objectUid: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "header_text")
        val headerText: String?
    )
}
