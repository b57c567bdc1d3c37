/*
 * Models a nested JSON record with an author, cover photos, start and end strings, enrollment and
 * live flags, a next session and topic groups. Each nested type has its own generated Moshi
 * adapter.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so keys missing from the JSON leave the field null rather than
 * failing.
 */
@JsonClass(generateAdapter = true)
data class SpecialClass(
    val uid: String? = null,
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
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "next_session")
    val nextSession: NextSession? = null,
    @Json(name = "starts_at")
    val startsAt: String? = null,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>? = null,
    @Json(name = "language")
    val language: Int? = null
) {
    /**
     * username is the only non-null property without a default, so an author object that lacks it,
     * or holds null for it, fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class Author(
        val uid: String? = null,
        val username: String,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "last_name")
        val lastName: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class NextSession(
        val properties: Properties? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Properties(
            val uid: String? = null,
            val attendance: Int? = null
        )
    }

    @JsonClass(generateAdapter = true)
    data class TopicGroup(
        val uid: String? = null,
        val name: String? = null
    )
}
