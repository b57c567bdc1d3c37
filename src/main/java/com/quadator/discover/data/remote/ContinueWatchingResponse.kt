/*
 * Models the JSON of a "continue_watching" discovery block as Moshi data classes, and each class
 * gets a generated adapter through @JsonClass(generateAdapter = true). The response holds a list
 * of items, and each item describes a class with its author, programme, slides and playback state.
 * Every property is nullable with a null default, so an absent key or an explicit null decodes to
 * null rather than failing. @Json maps the snake_case keys onto camelCase properties.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Passes the fixed key "continue_watching" to the DiscoveryBlockItem constructor. Both the list
 * and each entry are nullable, so an array like [null, {...}] decodes to two elements with the
 * first null, and callers have to skip null entries.
 */
@JsonClass(generateAdapter = true)
data class ContinueWatchingResponse(
    val data: List<ContinueWatchingResponseItem?>?= null
):DiscoveryBlockItem("continue_watching"){
    /**
     * The date fields finishedAt, liveAt and startedAt stay as raw strings and are never parsed
     * here. videoDuration and watchTime decode as Double, so they take fractional numbers. Int
     * fields such as rank or secondsBeforeLive need integral JSON numbers.
     */
    @JsonClass(generateAdapter = true)
    data class ContinueWatchingResponseItem(
        val author: Author? = null,
        @Json(name = "class_type")
        val classType: Int? = null,
        @Json(name = "content_type_item_rank")
        val contentTypeItemRank: Int? = null,
        @Json(name = "finished_at")
        val finishedAt: String? = null,
        @Json(name = "has_watched")
        val hasWatched: Boolean? = null,
        @Json(name = "is_live")
        val isLive: Boolean? = null,
        @Json(name = "live_at")
        val liveAt: String? = null,
        @Json(name = "live_class_url")
        val liveClassUrl: String? = null,
        val name: String? = null,
        val permalink: String? = null,
        @Json(name = "post_thumbnail")
        val postThumbnail: String? = null,
        val programme: Programme? = null,
        val rank: Int? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        @Json(name = "seconds_before_live")
        val secondsBeforeLive: Int? = null,
        @Json(name = "slides_pdf")
        val slidesPdf: SlidesPdf? = null,
        val slug: String? = null,
        @Json(name = "started_at")
        val startedAt: String? = null,
        val state: Int? = null,
        val uid: String? = null,
        @Json(name = "video_duration")
        val videoDuration: Double? = null,
        @Json(name = "video_url")
        val videoUrl: String? = null,
        @Json(name = "watch_time")
        val watchTime: Double? = null
    ){
        // The item-level author, which is fuller than Programme.Author. avgRating and the follower
        // counts are kept as strings, while liveMinutes is a Long.
        @JsonClass(generateAdapter = true)
        data class Author(
            val avatar: String? = null,
            @Json(name = "avg_rating")
            val avgRating: String? = null,
            val bio: String? = null,
            @Json(name = "first_name")
            val firstName: String? =null,
            @Json(name = "followers_count")
            val followersCount: String? = null,
            @Json(name = "follows_count")
            val followsCount: String? = null,
            @Json(name = "is_verified_educator")
            val isVerifiedEducator: Boolean? = null,
            @Json(name = "last_name")
            val lastName: String? = null,
            @Json(name = "live_minutes")
            val liveMinutes: Long? = null,
            @Json(name = "profile_since")
            val profileSince: String? = null,
            val uid: String? = null,
            val username: String? =null
        )

        // Inside this class, Author names the nested Programme.Author and not the item-level one,
        // because the inner declaration shadows it. The same holds for Goal and TopicGroup.
        // topicGroups also allows null elements.
        @JsonClass(generateAdapter = true)
        data class Programme(
            val author: Author? =null,
            @Json(name = "cover_photo")
            val coverPhoto: String? = null,
            @Json(name = "cover_photo_v1")
            val coverPhotoV1: String? = null,
            val goal: Goal? =null,
            @Json(name = "is_special")
            val isSpecial: Boolean? = null,
            val language: Int? = null,
            val name: String? = null,
            @Json(name = "programme_type")
            val programmeType: Int? = null,
            val slug: String? = null,
            @Json(name = "topic_groups")
            val topicGroups: List<TopicGroup?>? = null,
            val uid: String? = null,
            @Json(name = "user_progress")
            val userProgress: Int? =null
        ){
            // A slimmer author that adds permalink and relativeLink but has no rating, bio or
            // counts.
            @JsonClass(generateAdapter = true)
            data class Author(
                val avatar: String? = null,
                @Json(name = "first_name")
                val firstName: String? = null,
                @Json(name = "last_name")
                val lastName: String? = null,
                val permalink: String? = null,
                @Json(name = "relative_link")
                val relativeLink: String? = null,
                val uid: String? = null,
                val username: String? =null
            )


            // Describes the goal a programme belongs to. Every field is an optional string.
            @JsonClass(generateAdapter = true)
            data class Goal(
                val color: String? =null,
                val description: String? = null,
                @Json(name = "icon_url")
                val iconUrl: String? = null,
                val name: String? = null,
                val permalink: String? = null,
                val slug: String? = null,
                val title: String? = null,
                val uid: String? =null
            )


            // One topic group in a programme. Its parent is decoded through the nested Parent
            // type.
            @JsonClass(generateAdapter = true)
            data class TopicGroup(
                val description: String? =null,
                val level: Int? =null,
                val name: String? = null,
                val parent: Parent? = null,
                val title: String? =null,
                val uid: String? = null
            ){
                /**
                 * Parent has no parent field of its own, so the decoded hierarchy stops one level
                 * above each topic group.
                 */
                @JsonClass(generateAdapter = true)
                data class Parent(
                    val level: Int? =null,
                    val name: String? = null,
                    val uid: String? = null
                )
            }
        }


        // Holds the two slide PDF variants, without and with annotations, and either one may be
        // absent.
        @JsonClass(generateAdapter = true)
        data class SlidesPdf(
            @Json(name = "no_annotation")
            val noAnnotation: String? = null,
            @Json(name = "with_annotation")
            val withAnnotation: String? = null
        )
    }
}
