/*
 * Holds one course as decoded from a JSON payload by Moshi, mapping each snake_case key to a
 * Kotlin property through its @Json name. The class extends BaseCourse, so six properties (uid,
 * author, itemCount, name, language, programme) override members of that base type and can be read
 * by code that only knows the base type. Every property is nullable with a null default, so a
 * missing key or an explicit JSON null leaves that property null and does not fail the parse.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseCourse

/**
 * generateAdapter = true has Moshi's code generator build an adapter for this class, and that
 * adapter applies the declared defaults for absent keys. Values keep their payload types, so
 * avgRating stays a String and totalTime a Long, and callers must convert them before doing
 * arithmetic.
 */
@JsonClass(generateAdapter = true)
data class CourseValue(
    @Json(name = "thumbnail_v1") val thumbnailV1: String? = null,
    @Json(name = "rating_counts") val ratingCounts: RatingCounts? = null,
    @Json(name = "uid") override val uid: String? = null,
    @Json(name = "is_completed") val isCompleted: Boolean? = null,
    @Json(name = "last_item_added_at") val lastItemAddedAt: String? = null,
    @Json(name = "total_ratings") val totalRatings: Int? = null,
    @Json(name = "bookmarked") val bookmarked: Boolean? = null,
    @Json(name = "tracked_count") val trackedCount: Int? = null,
    @Json(name = "author") override val author: Author? = null,
    @Json(name = "topologies") val topologies: List<String>? = null,
    @Json(name = "review") val review: String? = null,
    @Json(name = "item_count") override val itemCount: Int? = null,
    @Json(name = "thumbnail") val thumbnail: String? = null,
    @Json(name = "total_time") val totalTime: Long? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "view_count") val viewCount: Int? = null,
    @Json(name = "for_plus") val forPlus: Boolean? = null,
    @Json(name = "activated_at") val activatedAt: String? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    @Json(name = "language_display") val languageDisplay: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "permalink") val permalink: String? = null,
    @Json(name = "targeted_for") val targetedFor: String? = null,
    @Json(name = "name") override val name: String? = null,
    @Json(name = "language") override val language: Int? = null,
    @Json(name = "avg_rating") val avgRating: String? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    @Json(name = "highlights") val highlights: String? = null,
    @Json(name = "total_reviews") val totalReviews: Int? = null,
    @Json(name = "saved_count") val savedCount: Int? = null,
    @Json(name = "programme") override val programme: Programme? = null
) : BaseCourse()
