/*
 * Holds one programme (course) as the API returns it and fills in the shared course fields that
 * BaseCourse declares. Moshi builds it from JSON through a generated adapter of the kind shown for
 * SessionDetails. The properties marked override implement BaseCourse members, and the rest belong
 * only to this class.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseCourse

@JsonClass(generateAdapter = true)
data class Programme(
        @Json(name = "uid")
        override val uid: String? = null,
        @Json(name = "language")
        override val language: Int? = null,
        @Json(name = "goal_uid")
        val goalUid: String? = null,
        @Json(name = "for_subscription")
        val forSubscription: Boolean? = null,
        @Json(name = "next_session")
        override val nextSession: NextSession? = null,
        @Json(name = "goal")
        val goal: Goal? = null,
        @Json(name = "author")
        override val author: Author? = null,
        @Json(name = "item_count")
        override val itemCount: Int? = null,
        @Json(name = "state")
        override val state: Int? = null,
        @Json(name = "cover_photo_v1")
        override val coverPhotoV1: String? = null,
        @Json(name = "cover_photo")
        override val coverPhoto: String? = null,
        @Json(name = "color_code")
        val colorCode: String? = null,
        @Json(name = "programme_type")
        override val programmeType: Int? = null,
        @Json(name = "language_display")
        val languageDisplay: String? = null,
        @Json(name = "ends_at")
        override val endsAt: String? = null,
        @Json(name = "permalink")
        val permalink: String? = null,
        @Json(name = "name")
        override val name: String? = null,
        @Json(name = "is_special")
        override val isSpecial: Boolean? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        @Json(name = "is_enrolled")
        override val isEnrolled: Boolean? = null,
        @Json(name = "is_live")
        override val isLive: Boolean? = null,
        @Json(name = "starts_at")
        override val startsAt: String? = null,
        @Json(name = "topic_groups")
        override val topicGroups: List<TopicGroups>? = null,
        @Json(name = "is_live_class_present")
        override val isLiveClassPresent: Boolean? = null
) : BaseCourse()
