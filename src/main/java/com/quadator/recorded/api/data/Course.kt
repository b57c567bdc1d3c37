/*
 * Describes the JSON shape of a course for Moshi, which generates an adapter for each class marked
 * with generateAdapter. A Course holds its author, goal, next session and topic groups as nested
 * classes, and those nest Properties and Parent in turn. Every property is nullable, so a payload
 * that lacks any key still parses and the value comes out as null. Defaults cover the scalar
 * fields, while the nested objects are typed as nullable only.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json annotations map snake_case keys to camelCase properties; programme_type has no annotation,
 * so its property name must equal the JSON key. Times such as startsAt and endsAt stay raw
 * strings, and callers must parse them.
 */
@JsonClass(generateAdapter = true)
data class Course(
  val author: Author?,
  @Json(name = "color_code")
  val colorCode: String? = null,
  @Json(name = "course_progress")
  val courseProgress: Int? = null,
  @Json(name = "cover_photo")
  val coverPhoto: String? = null,
  @Json(name = "cover_photo_v1")
  val coverPhotoV1: String? = null,
  @Json(name = "ends_at")
  val endsAt: String? = null,
  @Json(name = "for_subscription")
  val forSubscription: Boolean? = null,
  val goal: Goal?,
  @Json(name = "goal_uid")
  val goalUid: String? = null,
  @Json(name = "is_enrolled")
  val isEnrolled: Boolean? = null,
  @Json(name = "is_live")
  val isLive: Boolean? = null,
  @Json(name = "is_special")
  val isSpecial: Boolean? = null,
  @Json(name = "item_count")
  val itemCount: Int? = null,
  val language: Int? = null,
  @Json(name = "language_display")
  val languageDisplay: String? = null,
  val name: String? = null,
  @Json(name = "next_session")
  val nextSession: NextSession?,
  @Json(name = "opens_at")
  val opensAt: String? = null,
  val permalink: String? = null,
  val programme_type: Int? = null,
  @Json(name = "relative_link")
  val relativeLink: String? = null,
  @Json(name = "starts_at")
  val startsAt: String? = null,
  val state: Int? = null,
  @Json(name = "topic_groups")
  val topicGroups: List<TopicGroup>?,
  val uid: String? = null
) {
  /**
   * The name arrives split into firstName and lastName, and both avatar variants are kept as
   * unparsed strings.
   */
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

  /**
   * The session's own details, such as title, timing and state, are held in properties rather than
   * at this level.
   */
  @JsonClass(generateAdapter = true)
  data class NextSession(
    @Json(name = "content_type_item_rank")
    val contentTypeItemRank: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    val properties: Properties?,
    val rank: Int? = null,
    val type: String? = null
  )

  /**
   * Timestamps liveAt and startTime stay strings, and duration is a bare Int with no unit
   * attached.
   */
  @JsonClass(generateAdapter = true)
  data class Properties(
    val duration: Int? = null,
    val instructions: String? = null,
    @Json(name = "live_at")
    val liveAt: String? = null,
    val permalink: String? = null,
    @Json(name = "relative_link")
    val relativeLink: String? = null,
    val slug: String? = null,
    @Json(name = "start_time")
    val startTime: String? = null,
    val state: Int? = null,
    val title: String? = null,
    val uid: String? = null
  )

  /**
   * A plain pair of a display label and a url string.
   */
  @JsonClass(generateAdapter = true)
  data class Tab(
    val label: String? = null,
    val url: String? = null
  )

  /**
   * Parent repeats only level, name and uid, which is a subset of TopicGroup's own fields.
   */
  @JsonClass(generateAdapter = true)
  data class TopicGroup(
    val description: String? = null,
    val level: Int? = null,
    val name: String? = null,
    val parent: Parent?,
    val title: String? = null,
    val uid: String? = null
  ) {
    @JsonClass(generateAdapter = true)
    data class Parent(
      val level: Int? = null,
      val name: String? = null,
      val uid: String? = null
    )
  }
}
