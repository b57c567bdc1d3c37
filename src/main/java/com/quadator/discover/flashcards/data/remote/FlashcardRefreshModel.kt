/*
 * Holds JSON data in which every field is nullable and defaults to null: an optional goal uid and
 * a list of block details, each with a block type and a nested topic group uid.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlashcardRefreshModel(
    @Json(name = "block_details") val blockDetails: List<BlockDetail?>? = null,
    @Json(name = "goal_uid") val goalUid: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class BlockDetail(
        @Json(name = "block_type") val blockType: String? = null,
        @Json(name = "value_to_be_refreshed_on") val valueToBeRefreshedOn: ValueToBeRefreshedOn? = null
    )
    @JsonClass(generateAdapter = true)
    data class ValueToBeRefreshedOn(
        @Json(name = "topic_group_uid") val topicGroupUid: String? = null
    )
}
