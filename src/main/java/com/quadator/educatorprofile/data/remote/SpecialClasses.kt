/*
 * Describes one special class read from JSON, with nested author and programme objects and every
 * field nullable.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.quadator.consumption.entitiesModule.educatorSeeAllModel.Programme

/**
 * No property has a default, so every argument must be given; properties without a Json name, such
 * as relative_link, use their own names as keys.
 */
data class SpecialClasses(
    val author: EdProfileFreeLiveClass.Author?,
    val bookmarked: Boolean?,
    val description: String?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    @Json(name = "is_completed")
    val isCompleted: Boolean?,
    val language: Int?,
    @Json(name = "language_display")
    val languageDisplay: String?,
    val name: String?,
    val permalink: String?,
    val programme: Programme?,
    val relative_link: String?,
    val slug: String?,
    val thumbnail: String?,
    @Json(name = "thumbnail_v1")
    val thumbnailV1: String?,
    @Json(name = "total_time")
    val totalTime: Int?,
    val uid: String?

)
