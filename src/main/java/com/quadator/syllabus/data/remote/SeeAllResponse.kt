/*
 * Models the JSON payload for a listing of results as data classes whose properties are all
 * nullable, so any key may be missing or null without failing the parse. With generateAdapter set,
 * Moshi finds the matching adapters by name: SeeAllResponseJsonAdapter and
 * SeeAllResponse_ResultJsonAdapter.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeeAllResponse(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val query: String?,
    val results: List<Result>?,
    val title: String?,
    val type: String?
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        val author: Author?,
        @Json(name = "entity_id") val entityId: String?,
        @Json(name = "for_plus") val forPlus: Boolean?,
        val uid: String?,
        @Json(name = "goal_uid") val goalUid: String?,
        @Json(name = "item_type") val itemType: Int?,
        @Json(name = "is_active") val isActive: Boolean?,
        val state: Int?,
        val title: String?,
        @Json(name = "video_duration") val videoDuration: Int?,
        @Json(name = "parent_uid") val parentUid: String?,
        val level: Int?,
        @Json(name = "_data_") val countData: CountData?
    ) {
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "first_name") val firstName: String?,
            @Json(name = "last_name") val lastName: String?,
            val username: String?
        )

        @JsonClass(generateAdapter = true)
        data class CountData(
            @Json(name = "lesson_count") val lessonCount: Int?,
            @Json(name = "chapter_count") val chapterCount: Int?
        )
    }
}
