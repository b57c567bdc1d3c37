/*
 * Describes the JSON body of a user profile as Moshi-generated data classes. Each top-level field
 * maps one key of the payload, with @Json supplying the snake_case name where it differs from the
 * Kotlin name, and nested objects get their own classes inside. Decoding runs top-down: the outer
 * adapter hands each nested object to the adapter of its class. Nearly every property is nullable
 * with a default, so keys missing from the payload leave null, or the given default, instead of
 * failing the parse.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Two exceptions stand out. The dedications list and Dedication.count are non-null with defaults,
 * so callers get an empty list or 0 when the key is absent. An explicit JSON null there makes
 * Moshi throw. educatorTypeV2 has no default, so Kotlin code building this class must always pass
 * it. isFollowing is a var, so a parsed instance can have its follow state changed in place.
 * Because ogImage is Any?, Moshi decodes it into whatever shape the JSON holds: a map, list,
 * string, number, boolean or null.
 */
@JsonClass(generateAdapter = true)
data class UserProfileInfoResponse(
    val avatar: String? = null,
    @Json(name = "avatar_v1") val avatarV1: String? = null,
    @Json(name = "become_educator_at") val becomeEducatorAt: String? = null,
    val bio: String? = null,
    val channels: List<Channel>? = null,
    val country: Country? = null,
    val credentials: List<Credential>? = null,
    @Json(name = "date_joined") val dateJoined: Long? = null,
    val dedications: List<Dedication> = emptyList(),
    @Json(name = "direct_messaging") val directMessaging: Boolean? = null,
    @Json(name = "educator_type") val educatorType: Int? = null,
    @Json(name = "educator_type_v2") val educatorTypeV2: Int?,
    @Json(name = "first_name") val firstName: String? = null,
    val gender: Int? = null,
    @Json(name = "intro_photo") val introPhoto: String? = null,
    @Json(name = "is_educator") val isEducator: Boolean? = null,
    @Json(name = "is_ex_educator") val isExEducator: Boolean? = null,
    @Json(name = "is_following") var isFollowing: Boolean? = null,
    @Json(name = "is_moderator") val isModerator: Boolean? = null,
    @Json(name = "is_platform_educator") val isPlatformEducator: Boolean? = null,
    @Json(name = "is_platinum_educator") val isPlatinumEducator: Boolean? = null,
    @Json(name = "is_plus_educator") val isPlusEducator: Boolean? = null,
    @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean? = null,
    @Json(name = "knows_about") val knowsAbout: List<String>? = null,
    val language: Int? = null,
    val languages: List<String>? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "leaderboard_meta_info") val leaderboardMetaInfo: LeaderboardMetaInfo? = null,
    @Json(name = "level_info") val levelInfo: LevelInfo? = null,
    @Json(name = "message_credits") val messageCredits: Int? = null,
    @Json(name = "og_image") val ogImage: Any? = null,
    @Json(name = "overall_rating") val overallRating: Double? = null,
    val permalink: String? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    val uid: String? = null,
    val upvotes: Double? = null,
    val username: String? = null
) {

    // One entry of the channels list, tagged by uid.
    @JsonClass(generateAdapter = true)
    data class Channel(
        @Json(name = "live_enabled") val liveEnabled: Boolean? = null,
        @Json(name = "new_update") val newUpdate: Boolean? = null,
        val uid: String? = null
    )

    // Country details, including a flag image URL and a dialing code kept as text.
    @JsonClass(generateAdapter = true)
    data class Country(
        val code: String? = null,
        @Json(name = "flag_icon_url") val flagIconUrl: String? = null,
        val name: String? = null,
        @Json(name = "phone_code") val phoneCode: String? = null
    )

    // Pairs a count with the hat it belongs to. The count becomes 0 when the key is missing.
    @JsonClass(generateAdapter = true)
    data class Dedication(
        val count: Int = 0,
        val hat: Hat? = null
    ) {
        /**
         * Carries both name and hat_name, and both icon and hat_icon, as separate keys. value is
         * read as a Double, so integer JSON numbers arrive as doubles too.
         */
        @JsonClass(generateAdapter = true)
        data class Hat(
            val description: String? = null,
            @Json(name = "hat_icon") val hatIcon: String? = null,
            @Json(name = "hat_name") val hatName: String? = null,
            val icon: String? = null,
            val image: String? = null,
            @Json(name = "milestone_registry_id") val milestoneRegistryId: String? = null,
            val name: String? = null,
            val type: String? = null,
            val value: Double? = null
        )
    }

    // Holds the current level id and the next goal.
    @JsonClass(generateAdapter = true)
    data class LevelInfo(
        @Json(name = "current_level_id") val currentLevelId: Int? = null,
        val goal: Goal? = null
    ) {
        /**
         * Separate from LeaderboardMetaInfo.Goal, which lacks the level field. Nesting keeps the
         * two same-named classes distinct.
         */
        @JsonClass(generateAdapter = true)
        data class Goal(
            val level: Int? = null,
            val name: String? = null,
            val uid: String? = null
        )
    }

    // Leaderboard placement, with its rank, tag, goal and topic group.
    @JsonClass(generateAdapter = true)
    data class LeaderboardMetaInfo(
        val goal: Goal? = null,
        val rank: Int? = null,
        val tag: String? = null,
        @Json(name = "topic_group") val topicGroup: TopicGroup? = null
    ) {
        /**
         * Holds only name and uid, unlike the level goal.
         */
        @JsonClass(generateAdapter = true)
        data class Goal(
            val name: String? = null,
            val uid: String? = null
        )

        /**
         * Identifies the topic group by uid together with its level.
         */
        @JsonClass(generateAdapter = true)
        data class TopicGroup(
            val level: Int? = null,
            val uid: String? = null
        )
    }

    // A credential groups several entries under one integer type.
    @JsonClass(generateAdapter = true)
    data class Credential(
        val type: Int? = null,
        val value: List<Value>? = null
    ) {

        /**
         * start_time and end_time are read as Long values. currentlyRelated is an Int rather than
         * a Boolean, so callers compare it against numbers.
         */
        @JsonClass(generateAdapter = true)
        data class Value(
            @Json(name = "currently_related")
            val currentlyRelated: Int? = null,
            @Json(name = "end_time")
            val endTime: Long? = null,
            val id: String? = null,
            val location: String? = null,
            @Json(name = "start_time")
            val startTime: Long? = null,
            val title: String? = null
        )
    }
}
