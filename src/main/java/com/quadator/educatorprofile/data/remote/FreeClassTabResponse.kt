/*
 * Moshi models for a JSON response whose top level carries filter definitions, the filter
 * selections that were applied, next and previous strings, and a list of named result groups. Each
 * group holds course entries, and each entry wraps a detailed Value record with an author and
 * rating counts. Every property is nullable and defaults to null, so a missing key decodes to null
 * rather than failing, and callers must null-check at each level. The @Json names map snake_case
 * keys onto camelCase properties. The classes only hold decoded data and contain no logic.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class. Because every constructor parameter has a default, an
 * empty object {} decodes to an instance whose five properties are all null.
 */
@JsonClass(generateAdapter = true)
data class FreeClassTabResponse(
    val filters: List<Filter>? = null,
    @Json(name = "filters_applied")
    val filtersApplied: FiltersApplied? = null,
    val next: String? = null,
    val previous: String? = null,
    val results: List<Result>? = null
) {
    /**
     * Describes one filter: its key, its display name and the options it offers in values.
     */
    @JsonClass(generateAdapter = true)
    data class Filter(
        val key: String? = null,
        val name: String? = null,
        val values: List<Value>? = null
    ) {
        /**
         * Holds one option as an id and name pair. It shares its simple name with Course.Value, so
         * code outside these classes must qualify which Value it means.
         */
        @JsonClass(generateAdapter = true)
        data class Value(
            val id: String? = null,
            val name: String? = null
        )
    }

    /**
     * Holds the current selection for five filter kinds, each under its own snake_case or plain
     * key. A kind absent from the JSON stays null.
     */
    @JsonClass(generateAdapter = true)
    data class FiltersApplied(
        @Json(name = "filter_by")
        val filterBy: FilterBy? = null,
        val goal: Goal? = null,
        val language: Language? = null,
        @Json(name = "show_only")
        val showOnly: ShowOnly? = null,
        val topic: Topic? = null
    ) {
        /**
         * FilterBy, Goal, Language, ShowOnly and Topic all have the same id and name shape, but
         * they are separate types, so one cannot be passed where another is expected without
         * copying its fields.
         */
        @JsonClass(generateAdapter = true)
        data class FilterBy(
            val id: String? = null,
            val name: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Goal(
            val id: String? = null,
            val name: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Language(
            val id: String? = null,
            val name: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class ShowOnly(
            val id: String? = null,
            val name: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Topic(
            val id: String? = null,
            val name: String? = null
        )
    }

    /**
     * Holds one named group of course entries. Its courses list can be null as well as empty, and
     * the two cases are separate.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        val courses: List<Course>? = null,
        val name: String? = null
    ) {
        /**
         * Reads score from the underscore-prefixed key _score and scores from _scores. The type
         * string sits beside value, and this class does not check it against the contents of
         * value.
         */
        @JsonClass(generateAdapter = true)
        data class Course(
            @Json(name = "_score")
            val score: Double? = null,
            @Json(name = "_scores")
            val scores: List<Double>? = null,
            val type: String? = null,
            val value: Value? = null
        ) {
            /**
             * Contains the main per-course fields. The counts and totals are Int, while
             * timestamps, links and thumbnails stay raw strings with no parsing done here.
             */
            @JsonClass(generateAdapter = true)
            data class Value(
                @Json(name = "activated_at")
                val activatedAt: String? = null,
                val author: Author? = null,
                val bookmarked: Boolean? = null,
                val description: String? = null,
                @Json(name = "for_plus")
                val forPlus: Boolean? = null,
                @Json(name = "is_active")
                val isActive: Boolean? = null,
                @Json(name = "is_completed")
                val isCompleted: Boolean? = null,
                @Json(name = "item_count")
                val itemCount: Int? = null,
                val language: Int? = null,
                @Json(name = "language_display")
                val languageDisplay: String? = null,
                val name: String? = null,
                val permalink: String? = null,
                val programme: Programme? = null,
                @Json(name = "rating_counts")
                val ratingCounts: RatingCounts? = null,
                @Json(name = "relative_link")
                val relativeLink: String? = null,
                @Json(name = "saved_count")
                val savedCount: Int? = null,
                val slug: String? = null,
                @Json(name = "targeted_for")
                val targetedFor: String? = null,
                val thumbnail: String? = null,
                @Json(name = "thumbnail_v1")
                val thumbnailV1: String? = null,
                @Json(name = "total_ratings")
                val totalRatings: Int? = null,
                @Json(name = "total_reviews")
                val totalReviews: Int? = null,
                @Json(name = "total_time")
                val totalTime: Int? = null,
                @Json(name = "tracked_count")
                val trackedCount: Int? = null,
                val uid: String? = null,
                @Json(name = "view_count")
                val viewCount: Int? = null
            ) {
                // Holds the author profile shown with a course. followersCount, followsCount and
                // postsCount are Strings, unlike the Int counts on Value, so any arithmetic or
                // comparison on them needs an explicit parse.
                @JsonClass(generateAdapter = true)
                data class Author(
                    val avatar: String? = null,
                    @Json(name = "avatar_v1")
                    val avatarV1: String? = null,
                    @Json(name = "avatar_v2")
                    val avatarV2: String? = null,
                    val bio: String? = null,
                    @Json(name = "first_name")
                    val firstName: String? = null,
                    @Json(name = "followers_count")
                    val followersCount: String? = null,
                    @Json(name = "follows_count")
                    val followsCount: String? = null,
                    @Json(name = "is_following")
                    val isFollowing: Boolean? = null,
                    @Json(name = "is_verified_educator")
                    val isVerifiedEducator: Boolean? = null,
                    @Json(name = "last_name")
                    val lastName: String? = null,
                    @Json(name = "level_info")
                    val levelInfo: LevelInfo? = null,
                    @Json(name = "old_avatar")
                    val oldAvatar: String? = null,
                    @Json(name = "plus_masthead")
                    val plusMasthead: PlusMasthead? = null,
                    @Json(name = "posts_count")
                    val postsCount: String? = null,
                    val uid: String? = null,
                    val username: String? = null
                ) {
                    // Reads only max_level_id from level_info. Any other keys in that object are
                    // skipped by the generated adapter.
                    @JsonClass(generateAdapter = true)
                    data class LevelInfo(
                        @Json(name = "max_level_id")
                        val maxLevelId: Int? = null
                    )

                    // Holds the color, goal uid, relative link and thumbnail from plus_masthead as
                    // unparsed strings.
                    @JsonClass(generateAdapter = true)
                    data class PlusMasthead(
                        val color: String? = null,
                        @Json(name = "goal_uid")
                        val goalUid: String? = null,
                        @Json(name = "plus_relative_link")
                        val plusRelativeLink: String? = null,
                        val thumbnail: String? = null
                    )
                }

                // The JSON keys here are the digits 1 through 5, which are not valid Kotlin
                // identifiers, so they are stored as x1 to x5. For example, {"1":2,"5":7} gives
                // x1=2 and x5=7, with x2, x3 and x4 left null, so any total must treat null as
                // zero.
                @JsonClass(generateAdapter = true)
                data class RatingCounts(
                    @Json(name = "1")
                    val x1: Int? = null,
                    @Json(name = "2")
                    val x2: Int? = null,
                    @Json(name = "3")
                    val x3: Int? = null,
                    @Json(name = "4")
                    val x4: Int? = null,
                    @Json(name = "5")
                    val x5: Int? = null
                )
            }
        }
    }
}
