/*
 * Describes one batch as returned in JSON, with snake_case keys mapped to camelCase properties
 * through @Json names. Every property is nullable except timeType, so its adapter rejects a batch
 * whose time_type is missing or null, while other absent keys simply become null.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.batchDetailsModel.Language
import com.quadator.consumption.entitiesModule.batchDetailsModel.TimeType

@JsonClass(generateAdapter = true)
data class BatchData(
        val uid: String?,
        val name: String?,
        val description: String?,
        val state: Int?,
        val authors: List<Author>?,
        val languages: List<Language>?,
        val slug: String?,
        val permalink: String?,
        @Json(name = "cover_photo")
        val coverPhoto: String?,
        @Json(name = "completed_at")
        val completedAt: String?,
        @Json(name = "time_type")
        val timeType: TimeType,
        @Json(name = "cover_photo_v1")
        val coverPhotoV1: String?,
        @Json(name = "starts_at")
        val startsAt: String?
)
