/*
 * Models a response carrying two optional lists of cards, topCards from the home key and cardList
 * from the data key. Each GenericCard holds optional texts, an active flag, an object uid and a
 * JSONObject for item_info.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class GenericCardModelResponse(
    @Json(name = "home") val topCards: List<GenericCard>?,
    @Json(name = "data") val cardList: List<GenericCard>?
) {

    @JsonClass(generateAdapter = true)
    data class GenericCard(
        @Json(name="card_type") val cardType: String?,
        @Json(name="description") val description: String?,
        @Json(name="is_active") val isActive: Boolean?,
        @Json(name="item_info") val itemInfo: JSONObject?,
        @Json(name="object_uid") val objectUid: String?,
        @Json(name="title") val title: String?,
        @Json(name="header_text") val headerText: String?,
    )
}
