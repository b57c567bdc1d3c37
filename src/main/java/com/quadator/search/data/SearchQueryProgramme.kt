/*
 * Holds one programme entry from search results, with each property mapped to its snake_case JSON
 * key. Every property is nullable, and the last two default to null when their keys are absent.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.designsystem.platform.utils.ImageSource

@JsonClass(generateAdapter = true)
data class SearchQueryProgramme(
    @Json(name = "author") val author: SearchQueryAuthor?,
    @Json(name = "cover_photo") val coverPhoto: String?,
    @Json(name = "cover_photo_v1") val coverPhotoV1: String?,
    @Json(name = "ends_at") val endsAt: String?,
    @Json(name = "is_special") val isSpecial: Boolean?,
    @Json(name = "item_count") val itemCount: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "opens_at") val opensAt: String?,
    @Json(name = "language") val language: Int?,
    @Json(name = "starts_at") val startsAt: String?,
    @Json(name = "topic_groups") val topicGroups: List<SearchQueryTopicGroup>?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "next_session") val nextSession: NextSession?,
    @Json(name = "programme_type") val programmeType: Int? = null,
    @Json(name = "is_live_class_present") val isLiveClassPresent: Boolean? = null
) {
    /**
     * Uses coverPhotoV1 when it is non-null and non-empty, otherwise falls back to coverPhoto.
     * That fallback may itself be null, so UrlSource can receive null.
     */
    fun coverImage(): ImageSource = ImageSource.UrlSource(coverPhotoV1?.takeIf { it.isNotEmpty() } ?: coverPhoto)
}
