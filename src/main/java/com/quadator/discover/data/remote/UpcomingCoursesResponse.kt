/*
 * Describes, as Moshi models, the JSON of a discovery block of upcoming courses, which is read
 * into a nested tree of data classes. The top level holds a list of items. Each item holds a list
 * of course records plus its own extra info, and each course nests an author, a next session with
 * its properties, and topic groups with a parent. Every field is nullable and defaults to null, so
 * any missing key or JSON null is read as null, and each reader must handle that.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both top-level keys may be absent, which gives null, not an empty list. The superclass
 * constructor receives the literal "courses_v2".
 */
@JsonClass(generateAdapter = true)
data class UpcomingCoursesResponse(
    @Json(name = "data")
    val upcomingCourseResponseItemList: List<UpcomingCourseResponseItem>? = null,
    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockInfo? = null
) : DiscoveryBlockItem("courses_v2") {

    /**
     * The key "data" appears again at this second level under a different property name. For
     * example, {"data":[{"data":[{"name":"X"}],"type":"t"}]} yields one item holding one course
     * named "X", with every other field null.
     */
    @JsonClass(generateAdapter = true)
    data class UpcomingCourseResponseItem(
        @Json(name = "data")
        val upcomingCourseItemDataList: List<UpcomingCourseItemData>? = null,
        @Json(name = "extra_info")
        val extraInfo: ExtraInfo? = null,
        val type: String? = null
    )

    /**
     * showGetSubscriptionLabel is a nullable Boolean, so an absent key is null rather than false,
     * and callers must choose the fallback.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraInfo(
        @Json(name = "block_header")
        val blockHeader: String? = null,
        @Json(name = "show_get_subscription_label")
        val showGetSubscriptionLabel: Boolean? = null
    )

    /**
     * All timestamps are kept as raw strings and are not parsed here. Language arrives both as an
     * Int code and as a separate display string.
     */
    @JsonClass(generateAdapter = true)
    data class UpcomingCourseItemData(
        val author: Author? = null,
        @Json(name = "cover_photo")
        val coverPhoto: String? = null,
        @Json(name = "cover_photo_v1")
        val coverPhotoV1: String? = null,
        @Json(name = "ends_at")
        val endsAt: String? = null,
        @Json(name = "is_live")
        val isLive: Boolean? = null,
        @Json(name = "item_count")
        val itemCount: Int? = null,
        val language: Int? = null,
        @Json(name = "language_display")
        val languageDisplay: String? = null,
        val name: String? = null,
        @Json(name = "next_session")
        val nextSession: NextSession? = null,
        @Json(name = "opens_at")
        val opensAt: String? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        @Json(name = "starts_at")
        val startsAt: String? = null,
        @Json(name = "topic_groups")
        val topicGroups: List<TopicGroup>? = null,
        val uid: String? = null,
        val title: String? = null,
        @Json(name = "goal_uid")
        val goalUid: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Author(
        val avatar: String? = null,
        @Json(name = "avatar_v1")
        val avatarV1: String? = null,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "last_name")
        val lastName: String? = null,
        val permalink: String? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        val uid: String? = null,
        val username: String? = null
    )

    /**
     * Timing for the session lives in the nested Properties, not on this class.
     */
    @JsonClass(generateAdapter = true)
    data class NextSession(
        @Json(name = "content_type_item_rank")
        val contentTypeItemRank: Int? = null,
        @Json(name = "created_at")
        val createdAt: String? = null,
        val properties: Properties? = null,
        val rank: Int? = null,
        val type: String? = null,
        @Json(name = "quiz_secondary_type")
        val quizSecondaryType: Int? = null
    )

    /**
     * The parent is a flat Parent rather than another TopicGroup, so the model holds only one
     * level of ancestry.
     */
    @JsonClass(generateAdapter = true)
    data class TopicGroup(
        val description: String? = null,
        val level: Int? = null,
        val name: String? = null,
        val parent: Parent? = null,
        val title: String? = null,
        val uid: String? = null
    )

    /**
     * liveAt and startTime are separate string fields with no conversion. state and duration are
     * raw Ints whose meaning is not interpreted here.
     */
    @JsonClass(generateAdapter = true)
    data class Properties(
        val attendance: Int? = null,
        val duration: Int? = null,
        @Json(name = "live_at")
        val liveAt: String? = null,
        @Json(name = "start_time")
        val startTime: String? = null,
        val name: String? = null,
        val permalink: String? = null,
        @Json(name = "post_thumbnail")
        val postThumbnail: String? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        val slug: String? = null,
        val state: Int? = null,
        val uid: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Parent(
        val level: Int? = null,
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * This block_header belongs to the whole response and is separate from each item's
     * ExtraInfo.blockHeader.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        @Json(name = "block_header")
        val blockHeader: String? = null
    )
}
