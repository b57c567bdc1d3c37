/*
 * Moshi data models that decode a JSON response into a list envelope whose results hold items with
 * nested author, goal, next-session and topic-group objects. Moshi codegen generates an adapter
 * for every class here, and each adapter maps the snake_case key named in @Json onto its camelCase
 * property. Reading one top-level object therefore walks down through Result into its nested
 * classes. Every property is nullable, so a missing or null key becomes null instead of failing
 * the parse, and callers must null-check each value before use.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Top-level envelope with count, next and previous beside results. An absent results array leaves
 * the list null rather than empty.
 */
@JsonClass(generateAdapter = true)
data class ContinueWatchingFreeLearnerResponse(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "results") val results: List<Result>?
) {
    /**
     * One item of results. The Int properties, such as courseProgress, state or totalTime, make
     * Moshi throw JsonDataException when the JSON holds a fractional number like 12.5.
     * watchProgress is Double, so it accepts both 12 and 12.5. inAppProduct is Any?, so Moshi
     * fills it with a Map, List, String, Double, Boolean or null, depending on the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "author") val author: Author?,
        @Json(name = "color_code") val colorCode: String?,
        @Json(name = "course_progress") val courseProgress: Int?,
        @Json(name = "cover_photo") val coverPhoto: String?,
        @Json(name = "cover_photo_v1") val coverPhotoV1: String?,
        @Json(name = "ends_at") val endsAt: String?,
        @Json(name = "for_subscription") val forSubscription: Boolean?,
        @Json(name = "goal") val goal: Goal?,
        @Json(name = "goal_uid") val goalUid: String?,
        @Json(name = "in_app_product") val inAppProduct: Any?,
        @Json(name = "is_enrolled") val isEnrolled: Boolean?,
        @Json(name = "is_live") val isLive: Boolean?,
        @Json(name = "is_special") val isSpecial: Boolean?,
        @Json(name = "item_count") val itemCount: Int?,
        @Json(name = "language") val language: Int?,
        @Json(name = "language_display") val languageDisplay: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "next_session") val nextSession: NextSession?,
        @Json(name = "opens_at") val opensAt: String?,
        @Json(name = "permalink") val permalink: String?,
        @Json(name = "programme_type") val programmeType: Int?,
        @Json(name = "recommended_class") val recommendedClass: Boolean?,
        @Json(name = "relative_link") val relativeLink: String?,
        @Json(name = "starts_at") val startsAt: String?,
        @Json(name = "state") val state: Int?,
        @Json(name = "tag") val tag: String?,
        @Json(name = "topic_groups") val topicGroups: List<TopicGroup>?,
        @Json(name = "total_time") val totalTime: Int?,
        @Json(name = "uid") val uid: String?,
        @Json(name = "watch_progress") val watchProgress: Double?
    ) {
        // Nested author object. The first and last name arrive as separate nullable strings, so a
        // caller that builds a display name must join them itself and handle either one being
        // null.
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "avatar") val avatar: String?,
            @Json(name = "avatar_v1") val avatarV1: String?,
            @Json(name = "first_name") val firstName: String?,
            @Json(name = "last_name") val lastName: String?,
            @Json(name = "permalink") val permalink: String?,
            @Json(name = "relative_link") val relativeLink: String?,
            @Json(name = "uid") val uid: String?,
            @Json(name = "username") val username: String?
        )

        // Decoded from the goal key of each item. All eight strings are optional, and an absent
        // goal object leaves the whole Goal null.
        @JsonClass(generateAdapter = true)
        data class Goal(
            @Json(name = "color") val color: String?,
            @Json(name = "description") val description: String?,
            @Json(name = "icon_url") val iconUrl: String?,
            @Json(name = "name") val name: String?,
            @Json(name = "permalink") val permalink: String?,
            @Json(name = "slug") val slug: String?,
            @Json(name = "title") val title: String?,
            @Json(name = "uid") val uid: String?
        )

        // NextSession's properties field nests one more object level. created_at stays a raw
        // String because no date adapter is applied here.
        @JsonClass(generateAdapter = true)
        data class NextSession(
            @Json(name = "content_type_item_rank") val contentTypeItemRank: Int?,
            @Json(name = "created_at") val createdAt: String?,
            @Json(name = "properties") val properties: Properties?,
            @Json(name = "rank") val rank: Int?,
            @Json(name = "type") val type: String?
        ) {
            /**
             * postThumbnail is Any?, so a number in it decodes as Double, not Int. duration,
             * videoDuration and attendance are Int and reject fractional values.
             */
            @JsonClass(generateAdapter = true)
            data class Properties(
                @Json(name = "attendance") val attendance: Int?,
                @Json(name = "duration") val duration: Int?,
                @Json(name = "is_live_streaming_enabled") val isLiveStreamingEnabled: Boolean?,
                @Json(name = "is_offline") val isOffline: Boolean?,
                @Json(name = "live_at") val liveAt: String?,
                @Json(name = "name") val name: String?,
                @Json(name = "permalink") val permalink: String?,
                @Json(name = "post_thumbnail") val postThumbnail: Any?,
                @Json(name = "relative_link") val relativeLink: String?,
                @Json(name = "slug") val slug: String?,
                @Json(name = "state") val state: Int?,
                @Json(name = "uid") val uid: String?,
                @Json(name = "video_duration") val videoDuration: Int?
            )
        }

        // description is Any?, so a string, an object or null all decode without a parse error.
        // parent links to one level up.
        @JsonClass(generateAdapter = true)
        data class TopicGroup(
            @Json(name = "description") val description: Any?,
            @Json(name = "level") val level: Int?,
            @Json(name = "name") val name: String?,
            @Json(name = "parent") val parent: Parent?,
            @Json(name = "title") val title: String?,
            @Json(name = "uid") val uid: String?
        ) {
            /**
             * Parent holds only level, name and uid and has no parent of its own, so the decoded
             * chain stops at two levels.
             */
            @JsonClass(generateAdapter = true)
            data class Parent(
                @Json(name = "level") val level: Int?,
                @Json(name = "name") val name: String?,
                @Json(name = "uid") val uid: String?
            )
        }
    }
}
