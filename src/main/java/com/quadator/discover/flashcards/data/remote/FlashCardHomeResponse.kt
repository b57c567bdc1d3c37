/*
 * Describes, as nested Moshi data classes, a response made of result blocks. Each result carries a
 * block type string and block data. The block's inner data may hold flashcards, a selected topic
 * group with its chapters, and topic groups, alongside extra info with a header. Every property is
 * nullable with a null default, so keys absent from the JSON decode to null instead of failing.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.discover.data.remote.Flashcard

@JsonClass(generateAdapter = true)
data class FlashCardHomeResponse(val results: List<Result>? = null) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "block_data") val blockData: BlockData? = null,
        @Json(name = "block_type") val blockType: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class BlockData(
        val data: Data? = null,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo? = null,
    )

    /**
     * Nothing here ties the filled fields to the block type, so several may be set at once.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val flashcards: List<Flashcard>? = null,
        @Json(name = "selected_topic_group") val selectedTopicGroup: SelectedTopicGroup? = null,
        @Json(name = "topic_groups") val topicGroups: List<Flashcard.TopicGroup>? = null,
    )

    @JsonClass(generateAdapter = true)
    data class SelectedTopicGroup(
        val chapters: List<Chapter>? = null,
        @Json(name = "topic_group") val topicGroup: Flashcard.TopicGroup? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Chapter(
        @Json(name = "chapter_name") val chapterName: String? = null,
        @Json(name = "chapter_uid") val chapterUid: String? = null,
        @Json(name = "flashcard_details") val flashcardDetails: Flashcard? = null,
    )

    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(val header: String? = null)
}
