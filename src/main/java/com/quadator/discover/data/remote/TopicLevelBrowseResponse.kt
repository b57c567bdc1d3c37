/*
 * Describes the JSON shape of a discovery block that groups recommended classes under topics, so
 * Moshi can decode it into immutable Kotlin values. Decoding runs top-down: the response holds
 * items, each item holds item data, and each item data holds recommended classes carrying an
 * author, a next session with properties, and topic groups with parents. Every property is
 * nullable with a null default, so a missing key leaves that property null instead of failing the
 * parse, and readers must null-check at every level.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter at compile time; the superclass is always constructed with
 * "syllabus_with_topics", whatever the JSON contains.
 */
@JsonClass(generateAdapter = true)
data class TopicLevelBrowseResponse(
    @Json(name = "data")
    val topicLevelBrowseResponseItemList : List<TopicLevelBrowseResponseItem>? = null,
    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockInfo? = null
) : DiscoveryBlockItem("syllabus_with_topics"){

    /**
     * avatar and avatar_v1 are separate keys decoded independently, so one may be null while the
     * other is set.
     */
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

    /**
     * Header pair read from an item's "extra_info", distinct from the block-level ExtraBlockInfo.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraInfo(
        @Json(name = "block_header")
        val blockHeader: String? = null,
        @Json(name = "sub_header")
        val subHeader: String? = null
    )

    /**
     * created_at stays a raw string and is never parsed here.
     */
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
    )

    /**
     * live_at is a raw string, and duration, attendance and state are plain ints with no unit or
     * range checks.
     */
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

    /**
     * Links a topic group to its enclosing level by uid, not by object reference.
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

    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        @Json(name = "block_header")
        val blockHeader: String? = null,
        @Json(name = "sub_header")
        val subHeader: String? = null,
        @Json(name = "is_topic_level_browsing_exp")
        val isTopicLevelBrowseExpActive: Boolean? = null
    )

    /**
     * starts_at and ends_at are strings, so any time comparison must parse them first;
     * topic_groups may be null or empty.
     */
    @JsonClass(generateAdapter = true)
    data class RecommendedClasses(
        @Json(name = "author")
        val author: Author? = null,
        @Json(name = "cover_photo")
        val coverPhoto: String? = null,
        @Json(name = "cover_photo_v1")
        val coverPhotoV1: String? = null,
        @Json(name = "ends_at")
        val endsAt: String? = null,
        @Json(name = "is_enrolled")
        val isEnrolled: Boolean? = null,
        @Json(name = "is_live")
        val isLive: Boolean? = null,
        @Json(name = "language")
        val language: Int? = null,
        @Json(name = "language_display")
        val languageDisplay: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "next_session")
        val nextSession: NextSession? = null,
        @Json(name = "starts_at")
        val startsAt: String? = null,
        @Json(name = "topic_groups")
        val topicGroups: List<TopicGroup>? = null,
        @Json(name = "total_views")
        val totalViews: Int? = null,
        @Json(name = "uid")
        val uid: String? = null
    )

    /**
     * A topic group points to at most one Parent.
     */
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
    )

    /**
     * The middle level holds one topic's title and id with its recommended classes.
     */
    @JsonClass(generateAdapter = true)
    data class TopicLevelBrowseResponseItemData(
        @Json(name = "recommended_classes")
        val recommendedClasses: List<RecommendedClasses>? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "topic_group_id")
        val topicGroupId: Int? = null,
        @Json(name = "uid")
        val uid: String? = null
    )
    /**
     * Its "data" key holds a list, so the JSON nests data inside data.
     */
    @JsonClass(generateAdapter = true)
    data class TopicLevelBrowseResponseItem(
        @Json(name = "data")
        val topicLevelBrowseResponseItemDataList: List<TopicLevelBrowseResponseItemData>? = null,
        @Json(name = "extra_info")
        val extraInfo: ExtraInfo? = null,
        @Json(name = "type")
        val type: String? = null
    )
}
