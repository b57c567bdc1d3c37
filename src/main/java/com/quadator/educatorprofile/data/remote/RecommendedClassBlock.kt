/*
 * Holds one recommended-class entry, with every property nullable, so any key may be absent from
 * the JSON.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedClassBlock(
    val author: EdProfileFreeLiveClass.Author?,
    val bookmarked: Boolean?,
    val description: String?,
    val name: String?,
    val permalink: String?,
    val programme: Programme?,
    val slug: String?,
    val thumbnail: String?,
    val uid: String?,
    val language: Int?,
    @Json(name = "language_display")
    val languageDisplay: String?,
    @Json(name = "thumbnail_v1")
    val thumbnailV1: String?,
    @Json(name = "total_time")
    val totalTime: Int?,
    @Json(name = "view_count")
    val viewCount: Int?,
    @Json(name = "is_completed")
    val isCompleted: Boolean?,
    @Json(name = "item_count")
    val itemCount: Int?
) : BlockItemData("recommended_classes")
