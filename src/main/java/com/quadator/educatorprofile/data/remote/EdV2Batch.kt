/*
 * Describes a batch record read from JSON, binding each property to a snake_case key through
 * @Json, with the color key read into colorPrimary. Moshi code generation produces its adapter.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class EdV2Batch(
    @Json(name = "starts_at") val startsAt: String? = null,
    @Json(name = "time_type") val timeType: TimeTypeV2? = null,
    @Json(name = "goal") val goal: Goal? = null,
    @Json(name = "cover_photo") val coverPhoto: String? = null,
    @Json(name = "cover_photo_v1") val coverPhotoV1: String? = null,
    @Json(name = "cover_photo_v2") val coverPhotoV2: String? = null,
    @Json(name = "languages") val languages: List<LanguagesItem>? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "educator_type") val educatorType: Int? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "syllabus_tag") val syllabusTag: String? = null,
    @Json(name = "color") val colorPrimary: String? = null,
    @Json(name = "completed_at") val completedAt: String? = null,
    @Json(name = "meta_info") val metaInfo: MetaInfo? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "batch_type") val batchType: Int? = null,
    @Json(name = "state") val state: Int? = null,
    @Json(name = "permalink") val permalink: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "authors") val authors: List<AuthorsItem>? = null,
)
