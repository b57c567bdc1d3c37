/*
 * Holds one upcoming class entry parsed by Moshi, with snake_case JSON keys mapped to camelCase
 * properties through @Json names. Every property is nullable and defaults to null, so a key absent
 * from the payload leaves that field null instead of failing the parse. Fields typed Any? take
 * whatever JSON value arrives: objects become maps, arrays lists, numbers Double. The nested
 * rating type maps the literal keys "1" to "5" onto properties.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time, and an explicit JSON null is accepted
 * for every field. The constant "upcoming_classes" is handed to the BlockItemData constructor for
 * every instance, whatever the payload contains.
 */
@JsonClass(generateAdapter = true)
data class UpcomingClassBlock(
    @Json(name = "activated_at") val activatedAt: Any? = null,
    val author: Author? = null,
    @Json(name = "avg_rating") val avgRating: Any? = null,
    val bookmarked: Boolean? = null,
    @Json(name = "concept_topology") val conceptTopology: Any? = null,
    val description: String? = null,
    @Json(name = "for_plus") val forPlus: Boolean? = null,
    val highlights: Any? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    @Json(name = "is_completed") val isCompleted: Boolean? = null,
    @Json(name = "item_count") val itemCount: Int? = null,
    val language: Int? = null,
    @Json(name = "language_display") val languageDisplay: String? = null,
    @Json(name = "last_item_added_at") val lastItemAddedAt: Any? = null,
    val name: String? = null,
    val permalink: String? = null,
    val programme: Programme? = null,
    @Json(name = "rating_counts") val ratingCounts: RatingCounts? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    val review: Any? = null,
    @Json(name = "saved_count") val savedCount: Int? = null,
    val slug: String? = null,
    @Json(name = "targeted_for") val targetedFor: String? = null,
    val thumbnail: Any? = null,
    @Json(name = "thumbnail_v1") val thumbnailV1: String? = null,
    val topologies: List<Any?>? = null,
    @Json(name = "total_ratings") val totalRatings: Int? = null,
    @Json(name = "total_reviews") val totalReviews: Int? = null,
    @Json(name = "total_time") val totalTime: Int? = null,
    @Json(name = "tracked_count") val trackedCount: Int? = null,
    val uid: String? = null,
    @Json(name = "view_count") val viewCount: Int? = null,
    @Json(name = "is_enrolled") val isEnrolled: Boolean? = null
) : BlockItemData("upcoming_classes") {

    // Counts of ratings keyed by star value ("1" to "5")
    @JsonClass(generateAdapter = true)
    data class RatingCounts(
        @Json(name = "1") val x1: Int? = null,
        @Json(name = "2") val x2: Int? = null,
        @Json(name = "3") val x3: Int? = null,
        @Json(name = "4") val x4: Int? = null,
        @Json(name = "5") val x5: Int? = null
    )

}
