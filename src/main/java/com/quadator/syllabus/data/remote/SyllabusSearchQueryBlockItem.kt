/*
 * Holds one syllabus search result item as Moshi reads it from JSON. The @Json annotations map
 * snake_case keys to these properties. Every property is nullable, so a missing or null key leaves
 * the value null instead of failing the parse.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusSearchQueryBlockItem(
    val type: String?,
    val uid: String?,
    @Json(name = "goal_uid")
    val goalUid: String?,
    @Json(name = "parent_uid")
    val parentUid: String?,
    val title: String?,
    @Json(name = "item_type")
    val itemType: Int?,
    @Json(name = "video_duration")
    val videoDuration: Int?,
    @Json(name = "highlighted_words")
    val highlightedWords: List<String>?,
    val level: Int?,
    val author: Author? = Author(),
    @Json(name = "for_plus")
    val forPlus: Boolean?,
    val state: Int?,
    @Json(name = "entity_id")
    val entityId: String?,
    @Json(name = "_data_")
    val data: Data?
) {

    /**
     * Every field defaults to null, so the outer default Author() is an author object whose fields
     * are all null, not an absent author.
     */
    @JsonClass(generateAdapter = true)
    data class Author(
        val avatar: String? = null,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "last_name")
        val lastName: String? = null,
        val permalink: String? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        val uid: String? = null,
        val username: String? = null
    )

    /**
     * Holds the counts sent under the "_data_" key; either count may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "chapter_count")
        val chapterCount: Int?,
        @Json(name = "lesson_count")
        val lessonCount: Int?
    )
}
