/*
 * Describes one lesson as Gson parses it from JSON, with course info, playback details, the next
 * lesson and continue-watching state nested inside it; each property is read from the key named in
 * its SerializedName annotation, not from its Kotlin name.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only uuid is typed non-null; every other field comes back null when its key is absent.
 */
data class LessonItem(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("title") val title: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("is_coming_soon") val isComingSoon: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("published_at") val publishedAt: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("duration") val duration: Float?,
    @SerializedName("order") val order: Int?,
    @SerializedName("course") val courseInfo: CourseInfoLesson?,
    @SerializedName("entity_type") val entityType: String?,
    @SerializedName("entity_details") val entityDetails: LessonMetaDetails?,
    @SerializedName("next_lesson") val nextLesson: NextLessonDetails?,
    @SerializedName("continue_watching") val continueWatching: LessonContinueWatchingMeta?,
)
