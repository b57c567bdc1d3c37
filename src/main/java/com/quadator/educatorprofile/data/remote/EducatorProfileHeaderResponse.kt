/*
 * Describes the JSON body of an educator profile header for Moshi. It holds name and avatar
 * fields, bio, counts, educator flags, languages and topics, and a nested list of credentials
 * whose entries carry titles, locations and time values.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorProfileHeaderResponse(
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "bio") val bio: String?,
    @Json(name = "credentials") val credentials: List<Credential>?,
    @Json(name = "date_joined") val dateJoined: Long?,
    @Json(name = "dedications_count") val dedicationsCount: Long?,
    @Json(name = "designation") val designation: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "followers") val followers: Long?,
    @Json(name = "is_educator") val isEducator: Boolean?,
    @Json(name = "is_ex_educator") val isExEducator: Boolean?,
    @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean?,
    @Json(name = "knows_about") val knowsAbout: List<String>?,
    @Json(name = "languages") val languages: List<String>?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "total_watch_minutes") val totalWatchMinutes: Long?,
    @Json(name = "last_month_watch_time") val lastMonthWatchTime: Long?,
    @Json(name = "lesson_views") val lessonViews: Long?,
    @Json(name = "this_month_lesson_views") val thisMonthLessonViews: Long?,
    @Json(name = "become_educator_at") val becomeEducatorAt: String? = null,
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") val username: String?
) {
    /**
     * Each credential pairs an Int type with a list of entries. Both may be null, so callers must
     * check value before iterating it.
     */
    @JsonClass(generateAdapter = true)
    data class Credential(
        @Json(name = "type") val type: Int?,
        @Json(name = "value") val value: List<Value>?
    ) {
        /**
         * One credential entry holds title and location text, start and end times as Long, and
         * currentlyRelated as an Int rather than a Boolean.
         */
        @JsonClass(generateAdapter = true)
        data class Value(
            @Json(name = "currently_related") val currentlyRelated: Int?,
            @Json(name = "end_time") val endTime: Long?,
            @Json(name = "location") val location: String?,
            @Json(name = "start_time") val startTime: Long?,
            @Json(name = "title") val title: String?
        )
    }
}
