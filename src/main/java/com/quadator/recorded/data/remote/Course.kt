/*
 * Describes the JSON shape of a course, with its author, goal, next session and topic groups, as
 * Moshi models that fill the common base classes. Moshi's generated adapters read each key named
 * by @Json, or the property's own name where none is given, into nullable fields. Members marked
 * override satisfy the base types, so shared code can read them through BaseCourse and its related
 * types, while the other members are reachable only on these concrete classes.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseAuthor
import com.quadator.lexcommon.data.BaseCourse
import com.quadator.lexcommon.data.BaseNextSession
import com.quadator.lexcommon.data.BaseProperties
import com.quadator.lexcommon.data.BaseTopicGroup

@JsonClass(generateAdapter = true)

data class Course(
    override val author: Author?,
    @Json(name = "color_code")
    val colorCode: String? = null,
    @Json(name = "course_progress")
    val courseProgress: Int? = null,
    @Json(name = "cover_photo")
    override val coverPhoto: String? = null,
    @Json(name = "cover_photo_v1")
    override val coverPhotoV1: String? = null,
    @Json(name = "ends_at")
    override val endsAt: String? = null,
    @Json(name = "for_subscription")
    val forSubscription: Boolean? = null,
    val goal: Goal?,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    @Json(name = "is_enrolled")
    override val isEnrolled: Boolean? = null,
    @Json(name = "is_live")
    override val isLive: Boolean? = null,
    @Json(name = "is_special")
    override val isSpecial: Boolean? = null,
    @Json(name = "item_count")
    override val itemCount: Int? = null,
    override val language: Int? = null,
    @Json(name = "language_display")
    val languageDisplay: String? = null,
    override val name: String? = null,
    @Json(name = "next_session")
    override val nextSession: NextSession?,
    @Json(name = "opens_at")
    val opensAt: String? = null,
    val permalink: String? = null,
    val programme_type: Int? = null,
    @Json(name = "relative_link")
    val relativeLink: String? = null,
    @Json(name = "starts_at")
    override val startsAt: String? = null,
    override val state: Int? = null,
    @Json(name = "topic_groups")
    override val topicGroups: List<TopicGroup>?,
    override val uid: String? = null,
    @Json(name = "is_live_class_present")
    override val isLiveClassPresent: Boolean? = null
) : BaseCourse() {
    // Author narrows the author type declared in BaseCourse; permalink and relativeLink are extra
    // fields that BaseAuthor does not declare.
    @JsonClass(generateAdapter = true)
    data class Author(
        override val avatar: String? = null,
        @Json(name = "avatar_v1")
        override val avatarV1: String? = null,
        @Json(name = "first_name")
        override val firstName: String? = null,
        @Json(name = "last_name")
        override val lastName: String? = null,
        val permalink: String? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        override val uid: String? = null,
        override val username: String? = null
    ) : BaseAuthor()

    // Goal extends no base class, so its fields, including its own uid beside Course.goalUid, are
    // read through Course.goal.
    @JsonClass(generateAdapter = true)
    data class Goal(
        val color: String? = null,
        val description: String? = null,
        @Json(name = "icon_url")
        val iconUrl: String? = null,
        val name: String? = null,
        val permalink: String? = null,
        val slug: String? = null,
        val title: String? = null,
        val uid: String? = null
    )

    // properties has no default, so building a NextSession in Kotlin requires passing it, even
    // when the value is null.
    @JsonClass(generateAdapter = true)
    data class NextSession(
        @Json(name = "content_type_item_rank")
        override val contentTypeItemRank: Int? = null,
        @Json(name = "created_at")
        override val createdAt: String? = null,
        override val properties: Properties?,
        override val rank: Int? = null,
        override val type: String? = null
    ) : BaseNextSession()

    // Of these fields, only duration, liveAt, state and uid override BaseProperties; startTime,
    // instructions and the link fields stay on this class.
    @JsonClass(generateAdapter = true)
    data class Properties(
        override val duration: Int? = null,
        val instructions: String? = null,
        @Json(name = "live_at")
        override val liveAt: String? = null,
        val permalink: String? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        val slug: String? = null,
        @Json(name = "start_time")
        val startTime: String? = null,
        override val state: Int? = null,
        val title: String? = null,
        override val uid: String? = null
    ) : BaseProperties()

    // Tab pairs a label with a url and has its own generated adapter like the other nested models.
    @JsonClass(generateAdapter = true)
    data class Tab(
        val label: String? = null,
        val url: String? = null
    )

    // level and parent are not part of BaseTopicGroup; parent carries the parent's level, name and
    // uid.
    @JsonClass(generateAdapter = true)
    data class TopicGroup(
        val description: String? = null,
        val level: Int? = null,
        override val name: String? = null,
        val parent: Parent?,
        override val title: String? = null,
        override val uid: String? = null
    ) : BaseTopicGroup() {
        // Parent is a plain model with no base class.
        @JsonClass(generateAdapter = true)
        data class Parent(
            val level: Int? = null,
            val name: String? = null,
            val uid: String? = null
        )
    }
}
