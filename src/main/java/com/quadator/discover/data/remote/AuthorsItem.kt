/*
 * Holds one author record as read from JSON, with each JSON key mapped to a Kotlin property by its
 * @Json name. Every property is nullable and defaults to null, so a missing key or an explicit
 * null leaves the field null, not an error.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses AuthorsItemJsonAdapter for this class instead of
 * reflection, so renamed or added properties must match that adapter.
 */
@JsonClass(generateAdapter = true)
data class AuthorsItem(

    @Json(name = "total_watch_time")
    val totalWatchTime: Long? = null,

    @Json(name = "years_experience")
    val yearsExperience: Int? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    @Json(name = "avatar")
    val avatar: String? = null,

    @Json(name = "centre_align_avatar")
    val centreAlignAvatar: String? = null,

    @Json(name = "uid")
    val uid: String? = null,

    @Json(name = "left_align_avatar")
    val leftAlignAvatar: String? = null,

    @Json(name = "followers_count")
    val followersCount: String? = null,

    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroupsItem?>? = null,

    @Json(name = "right_align_avatar")
    val rightAlignAvatar: String? = null,

    @Json(name = "first_name")
    val firstName: String? = null,

    @Json(name = "syllabus_tag")
    val syllabusTag: String? = null,

    @Json(name = "old_avatar")
    val oldAvatar: String? = null,

    @Json(name = "username")
    val username: String? = null,

    @Json(name = "author_rank")
    val authorRank: Int? = null,
)
