/*
 * Moshi model of one course in the declutter list; author and topicGroup are declared non-null,
 * the rest nullable, and "language" arrives as an Int code.
 */
package com.quadator.planner.declutterbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclutterCourseItem(
    val name: String?,
    @Json(name = "language")
    val languageCode: Int?,
    val author: Author,
    @Json(name = "topic_group")
    val topicGroup: TopicGroup,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "cover_photo_v1")
    val coverPhotoV1: String?,
    val uid: String?
)
