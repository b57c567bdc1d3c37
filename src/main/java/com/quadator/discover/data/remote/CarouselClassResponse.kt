/*
 * Describes, as Moshi-decoded Kotlin types, the JSON of a discovery block that lists carousel
 * classes. The response holds a list of class entries plus block-level display info, and each
 * nested type mirrors one nested JSON object: a class entry links to its author, next session and
 * topic groups, and the block info carries a call-to-action. Every property is nullable and
 * defaults to null, so a key missing from the payload decodes to null instead of failing.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills these two properties from "data" and "extra_block_info". Every
 * instance passes the fixed string "carousel_classes" to the DiscoveryBlockItem constructor,
 * whatever the payload holds.
 */
@JsonClass(generateAdapter = true)
data class CarouselClassResponse(
    @Json(name = "data")
    val carouselClassData: List<CarouselClassData?>? = null,
    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockInfo? = null
) : DiscoveryBlockItem("carousel_classes") {
    /**
     * One class in the carousel. Both the list and its elements are nullable, so a JSON null
     * inside the "data" array is kept as a null entry. Times such as "starts_at" stay raw strings
     * and are not parsed here.
     */
    @JsonClass(generateAdapter = true)
    data class CarouselClassData(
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
        val topicGroups: List<TopicGroup?>? = null,
        @Json(name = "uid")
        val uid: String? = null,
        @Json(name = "total_views")
        val totalViews: Int? = null,
        @Json(name = "poll_count")
        val pollCount: Int? = null
    )

    /**
     * Creator of a class. "avatar" and "avatar_v1" are kept as separate strings, and neither is
     * derived from the other.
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
     * The class's upcoming session. Its details sit one level deeper, under "properties".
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
     * postThumbnail is typed Any?, so Moshi decodes whatever JSON shape arrives: a Map for an
     * object, a String, a Double for a number, or null.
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
        val postThumbnail: Any? = null,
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
     * A topic attached to a class. "parent" nests one level further as Parent, which has no parent
     * field of its own.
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

    @JsonClass(generateAdapter = true)
    data class Parent(
        @Json(name = "level")
        val level: Int? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "uid")
        val uid: String? = null
    )

    /**
     * Display data for the block as a whole, not for any single class.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        @Json(name = "cta_details")
        val ctaDetails: CtaDetails? = null,
        @Json(name = "hide_separator")
        val hideSeparator: Boolean? = null,
        @Json(name = "icon_url")
        val iconUrl: String? = null,
        @Json(name = "social_proofing_header")
        val socialProofingHeader: String? = null,
        @Json(name = "header_subtext")
        val headerSubtext: String? = null
    )

    /**
     * Label and link for the block's call-to-action.
     */
    @JsonClass(generateAdapter = true)
    data class CtaDetails(
        @Json(name = "cta_label")
        val ctaLabel: String? = null,
        @Json(name = "cta_link")
        val ctaLink: String? = null
    )
}
