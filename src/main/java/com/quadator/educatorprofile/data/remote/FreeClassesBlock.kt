/*
 * Describes one free-class item for JSON: every property is nullable except view_count,
 * language_display and thumbnail_v1 get snake_case JSON names through @Json, and "free_classes" is
 * passed to BlockItemData.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class FreeClassesBlock(
    val author: EdProfileFreeLiveClass.Author?,
    val bookmarked: Boolean?,
    val description: String?,
    val is_completed: Boolean?,
    val language: Int?,
    @Json(name = "language_display") val languageDisplay: String?,
    val name: String?,
    val permalink: String?,
    val programme: Programme?,
    val saved_count: Int?,
    val slug: String?,
    val targeted_for: String?,
    val thumbnail: String?,
    @Json(name = "thumbnail_v1") val thumbnailV1: String?,
    val uid: String?,
    val view_count: Int
):BlockItemData("free_classes"){

}
