/*
 * Moshi models for one JSON response that carries filter options, the filters in effect, two
 * string fields named next and previous, and groups of scored course entries. Every class has a
 * compile-time adapter from @JsonClass(generateAdapter = true), and each @Json name maps a
 * snake_case key to a camelCase property. Every property is nullable with a null default, so a
 * missing key or an explicit null yields null rather than failing. Unknown keys are skipped. The
 * nesting mirrors the JSON tree, from the response down to a course, its author and its programme.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the tree that callers decode. next and previous stay raw strings and nothing here parses
 * or follows them. Because all fields default to null, decoding an empty object {} gives an
 * instance whose five fields are all null.
 */
@JsonClass(generateAdapter = true)
data class FreeClassTabResponse(
    @Json(name = "filters")
    val filters: List<Filter>? = null,
    @Json(name = "filters_applied")
    val filtersApplied: FiltersApplied? = null,
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "results")
    val results: List<Result>? = null
) {
    /**
     * One selectable filter: key identifies it, and values holds its options. A filter with no
     * values key has values == null, not an empty list, so callers must handle both.
     */
    @JsonClass(generateAdapter = true)
    data class Filter(
        @Json(name = "key")
        val key: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "values")
        val values: List<Value>? = null
    ) {
        /**
         * Option inside a Filter. This is a different type from Course.Value despite the shared
         * simple name, so code that uses both needs qualified names or import aliases.
         */
        @JsonClass(generateAdapter = true)
        data class Value(
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "name")
            val name: String? = null
        )
    }

    /**
     * The filters in effect, one slot per known filter. The five slots have identical id/name
     * shapes but separate classes, so an instance of one can't be assigned to another without
     * copying fields. A filter key that isn't one of these five JSON names is dropped during
     * decoding.
     */
    @JsonClass(generateAdapter = true)
    data class FiltersApplied(
        @Json(name = "filter_by")
        val filterBy: FilterBy? = null,
        @Json(name = "goal")
        val goal: Goal? = null,
        @Json(name = "language")
        val language: Language? = null,
        @Json(name = "show_only")
        val showOnly: ShowOnly? = null,
        @Json(name = "topic")
        val topic: Topic? = null
    ) {
        /**
         * Applied value for the filter_by slot, kept as an id/name pair like the other four slots.
         */
        @JsonClass(generateAdapter = true)
        data class FilterBy(
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "name")
            val name: String? = null
        )

        /**
         * Applied goal as an id/name pair. This is unrelated to Programme.Goal, which carries a
         * full goal record.
         */
        @JsonClass(generateAdapter = true)
        data class Goal(
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "name")
            val name: String? = null
        )

        /**
         * Applied language choice. Its id is a String, whereas Course.Value.language is an Int, so
         * comparing the two needs a conversion.
         */
        @JsonClass(generateAdapter = true)
        data class Language(
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "name")
            val name: String? = null
        )

        /**
         * Applied value for the show_only slot, in the same id/name shape.
         */
        @JsonClass(generateAdapter = true)
        data class ShowOnly(
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "name")
            val name: String? = null
        )

        /**
         * Applied topic as an id/name pair.
         */
        @JsonClass(generateAdapter = true)
        data class Topic(
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "name")
            val name: String? = null
        )
    }

    /**
     * A named group of courses. name labels the group, and courses keeps the JSON array order.
     * Data-class equality compares courses element by element.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "courses")
        val courses: List<Course>? = null,
        @Json(name = "name")
        val name: String? = null
    ) {
        /**
         * One entry in a group's list. score is a single Double, and scores is a list whose
         * elements may each be null. For example, [1.5, null] decodes to listOf(1.5, null), so
         * callers must null-check items and not just the list. type is a plain String, and value
         * is always decoded as Course.Value whatever type says.
         */
        @JsonClass(generateAdapter = true)
        data class Course(
            @Json(name = "_score")
            val score: Double? = null,
            @Json(name = "_scores")
            val scores: List<Double?>? = null,
            @Json(name = "type")
            val type: String? = null,
            @Json(name = "value")
            val value: Value? = null
        ) {
            /**
             * Details of one course entry. Times such as activatedAt stay as unparsed strings.
             * Every Int field reads through Moshi's int reading, so a fractional number like 2.5
             * or a value outside the Int range throws JsonDataException, and that fails decoding
             * of the whole response, not just this field. language is a numeric code, and
             * languageDisplay holds its display text.
             */
            @JsonClass(generateAdapter = true)
            data class Value(
                @Json(name = "activated_at")
                val activatedAt: String? = null,
                @Json(name = "author")
                val author: Author? = null,
                @Json(name = "bookmarked")
                val bookmarked: Boolean? = null,
                @Json(name = "description")
                val description: String? = null,
                @Json(name = "for_plus")
                val forPlus: Boolean? = null,
                @Json(name = "is_active")
                val isActive: Boolean? = null,
                @Json(name = "is_completed")
                val isCompleted: Boolean? = null,
                @Json(name = "item_count")
                val itemCount: Int? = null,
                @Json(name = "language")
                val language: Int? = null,
                @Json(name = "language_display")
                val languageDisplay: String? = null,
                @Json(name = "name")
                val name: String? = null,
                @Json(name = "permalink")
                val permalink: String? = null,
                @Json(name = "programme")
                val programme: Programme? = null,
                @Json(name = "rating_counts")
                val ratingCounts: RatingCounts? = null,
                @Json(name = "relative_link")
                val relativeLink: String? = null,
                @Json(name = "saved_count")
                val savedCount: Int? = null,
                @Json(name = "slug")
                val slug: String? = null,
                @Json(name = "targeted_for")
                val targetedFor: String? = null,
                @Json(name = "thumbnail")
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
                @Json(name = "uid")
                val uid: String? = null,
                @Json(name = "view_count")
                val viewCount: Int? = null
            ) {
                // Full author record for a course. The *_count fields are declared String, not
                // Int, so callers that need arithmetic must convert them and handle non-numeric
                // text. levelInfo and plusMasthead are nested objects that may each be absent.
                @JsonClass(generateAdapter = true)
                data class Author(
                    @Json(name = "avatar")
                    val avatar: String? = null,
                    @Json(name = "avatar_v1")
                    val avatarV1: String? = null,
                    @Json(name = "avatar_v2")
                    val avatarV2: String? = null,
                    @Json(name = "bio")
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
                    @Json(name = "uid")
                    val uid: String? = null,
                    @Json(name = "username")
                    val username: String? = null
                ) {
                    // Holds only max_level_id. Any other keys in level_info are discarded.
                    @JsonClass(generateAdapter = true)
                    data class LevelInfo(
                        @Json(name = "max_level_id")
                        val maxLevelId: Int? = null
                    )

                    // Nested plus_masthead object with a color string, a goal uid, a relative link
                    // and a thumbnail, all kept as plain strings.
                    @JsonClass(generateAdapter = true)
                    data class PlusMasthead(
                        @Json(name = "color")
                        val color: String? = null,
                        @Json(name = "goal_uid")
                        val goalUid: String? = null,
                        @Json(name = "plus_relative_link")
                        val plusRelativeLink: String? = null,
                        @Json(name = "thumbnail")
                        val thumbnail: String? = null
                    )
                }

                // Programme linked to a course. startsAt, endsAt and opensAt stay strings. state
                // and programmeType are raw Int codes, and no mapping to named values is made
                // here. goal holds the full Goal record while goalUid repeats only an id, and
                // nothing checks that the two agree. topicGroups keeps JSON order.
                @JsonClass(generateAdapter = true)
                data class Programme(
                    @Json(name = "author")
                    val author: Author? = null,
                    @Json(name = "color_code")
                    val colorCode: String? = null,
                    @Json(name = "cover_photo")
                    val coverPhoto: String? = null,
                    @Json(name = "cover_photo_v1")
                    val coverPhotoV1: String? = null,
                    @Json(name = "ends_at")
                    val endsAt: String? = null,
                    @Json(name = "for_subscription")
                    val forSubscription: Boolean? = null,
                    @Json(name = "goal")
                    val goal: Goal? = null,
                    @Json(name = "goal_uid")
                    val goalUid: String? = null,
                    @Json(name = "in_app_product")
                    val inAppProduct: InAppProduct? = null,
                    @Json(name = "is_enrolled")
                    val isEnrolled: Boolean? = null,
                    @Json(name = "is_live")
                    val isLive: Boolean? = null,
                    @Json(name = "is_special")
                    val isSpecial: Boolean? = null,
                    @Json(name = "item_count")
                    val itemCount: Int? = null,
                    @Json(name = "language_display")
                    val languageDisplay: String? = null,
                    @Json(name = "name")
                    val name: String? = null,
                    @Json(name = "next_session")
                    val nextSession: NextSession? = null,
                    @Json(name = "opens_at")
                    val opensAt: String? = null,
                    @Json(name = "permalink")
                    val permalink: String? = null,
                    @Json(name = "programme_type")
                    val programmeType: Int? = null,
                    @Json(name = "relative_link")
                    val relativeLink: String? = null,
                    @Json(name = "starts_at")
                    val startsAt: String? = null,
                    @Json(name = "state")
                    val state: Int? = null,
                    @Json(name = "topic_groups")
                    val topicGroups: List<TopicGroup>? = null,
                    @Json(name = "uid")
                    val uid: String? = null
                ) {
                    // Reduced author shape used inside a programme. It lacks the bio, counts,
                    // level info and masthead of Course.Value.Author, and the two types are not
                    // interchangeable.
                    @JsonClass(generateAdapter = true)
                    data class Author(
                        @Json(name = "avatar")
                        val avatar: String? = null,
                        @Json(name = "avatar_v1")
                        val avatarV1: String? = null,
                        @Json(name = "first_name")
                        val firstName: String? = null,
                        @Json(name = "last_name")
                        val lastName: String? = null,
                        @Json(name = "permalink")
                        val permalink: String? = null,
                        @Json(name = "relative_link")
                        val relativeLink: String? = null,
                        @Json(name = "uid")
                        val uid: String? = null,
                        @Json(name = "username")
                        val username: String? = null
                    )

                    // Full goal record inside a programme, with uid, name, title, slug,
                    // description, color and icon URL, unlike the id/name pair in
                    // FiltersApplied.Goal.
                    @JsonClass(generateAdapter = true)
                    data class Goal(
                        @Json(name = "color")
                        val color: String? = null,
                        @Json(name = "description")
                        val description: String? = null,
                        @Json(name = "icon_url")
                        val iconUrl: String? = null,
                        @Json(name = "name")
                        val name: String? = null,
                        @Json(name = "permalink")
                        val permalink: String? = null,
                        @Json(name = "slug")
                        val slug: String? = null,
                        @Json(name = "title")
                        val title: String? = null,
                        @Json(name = "uid")
                        val uid: String? = null
                    )

                    // Purchase data for a programme. price is an Int, so a fractional price in the
                    // JSON fails decoding of the whole response rather than being rounded.
                    @JsonClass(generateAdapter = true)
                    data class InAppProduct(
                        @Json(name = "price")
                        val price: Int? = null,
                        @Json(name = "product_id")
                        val productId: String? = null
                    )

                    // Next scheduled item of a programme. rank and contentTypeItemRank are
                    // separate Int fields. type is a free string, and properties is always decoded
                    // with the single Properties shape.
                    @JsonClass(generateAdapter = true)
                    data class NextSession(
                        @Json(name = "content_type_item_rank")
                        val contentTypeItemRank: Int? = null,
                        @Json(name = "created_at")
                        val createdAt: String? = null,
                        @Json(name = "properties")
                        val properties: Properties? = null,
                        @Json(name = "rank")
                        val rank: Int? = null,
                        @Json(name = "type")
                        val type: String? = null
                    ) {
                        // Detail fields for the next item. liveAt is an unparsed string.
                        // attendance, duration and state are Ints, and their units and codes are
                        // not defined here.
                        @JsonClass(generateAdapter = true)
                        data class Properties(
                            @Json(name = "attendance")
                            val attendance: Int? = null,
                            @Json(name = "duration")
                            val duration: Int? = null,
                            @Json(name = "live_at")
                            val liveAt: String? = null,
                            @Json(name = "name")
                            val name: String? = null,
                            @Json(name = "permalink")
                            val permalink: String? = null,
                            @Json(name = "post_thumbnail")
                            val postThumbnail: String? = null,
                            @Json(name = "relative_link")
                            val relativeLink: String? = null,
                            @Json(name = "slug")
                            val slug: String? = null,
                            @Json(name = "state")
                            val state: Int? = null,
                            @Json(name = "uid")
                            val uid: String? = null
                        )
                    }

                    // A topic group attached to a programme, with a numeric level and an optional
                    // parent.
                    @JsonClass(generateAdapter = true)
                    data class TopicGroup(
                        @Json(name = "description")
                        val description: String? = null,
                        @Json(name = "level")
                        val level: Int? = null,
                        @Json(name = "name")
                        val name: String? = null,
                        @Json(name = "parent")
                        val parent: Parent? = null,
                        @Json(name = "title")
                        val title: String? = null,
                        @Json(name = "uid")
                        val uid: String? = null
                    ) {
                        /**
                         * Parent of a topic group. It has no parent field of its own, so each
                         * record exposes at most one ancestor, and any deeper nesting in the JSON
                         * is dropped.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Parent(
                            @Json(name = "level")
                            val level: Int? = null,
                            @Json(name = "name")
                            val name: String? = null,
                            @Json(name = "uid")
                            val uid: String? = null
                        )
                    }
                }

                // JSON keys "1" to "5" are not valid Kotlin identifiers, so @Json maps them to x1
                // to x5. For example, {"1": 3, "5": 10} decodes to x1 = 3 and x5 = 10, with x2 to
                // x4 left null. Nothing here checks that these counts add up to
                // Course.Value.totalRatings.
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
