/*
 * Models a course listing response that Moshi decodes through generated adapters, with @Json names
 * mapping snake_case keys to camelCase properties. The top-level response exposes next, previous
 * and results through UnPaginatedResponse, and each Result wraps a Programme that carries its
 * author, goal and next session. Result and Programme both extend BaseCourse by overriding its
 * fields, and each defines its own getProgress from the programme's lessonsCompleted count. Nearly
 * every field defaults to null, so keys missing from the JSON decode without error; topicGroup is
 * the one exception.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.core.util.orZero
import com.quadator.epoxy.paging3.UnPaginatedResponse
import com.quadator.lexcommon.data.BaseAuthor
import com.quadator.lexcommon.data.BaseCourse
import com.quadator.lexcommon.data.BaseNextSession
import com.quadator.lexcommon.data.BaseProperties

/**
 * count is a plain property outside the interface, while next, previous and results override
 * UnPaginatedResponse members; results stays null, not an empty list, when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class SyllabusCourses(
    val count: Int? = null,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<Result>? = null
) : UnPaginatedResponse<SyllabusCourses.Result> {

    /**
     * A single list entry whose own uid is kept apart from the nested Programme's uid, and either
     * may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        override val programme: Programme? = null,
        override val uid: String? = null
    ) : BaseCourse() {

        /**
         * topicGroup has a non-null type and no default, so the generated adapter throws when that
         * key is missing or null, and the whole response then fails to decode.
         */
        @JsonClass(generateAdapter = true)
        data class Programme(
            override val author: Author? = null,
            @Json(name = "cover_photo") override val coverPhoto: String? = null,
            @Json(name = "cover_photo_v1") override val coverPhotoV1: String? = null,
            val description: String? = null,
            @Json(name = "ends_at") override val endsAt: String? = null,
            val goal: Goal? = null,
            @Json(name = "is_enrolled") override val isEnrolled: Boolean? = null,
            @Json(name = "is_live") override val isLive: Boolean? = null,
            @Json(name = "item_count") override val itemCount: Int? = null,
            @Json(name = "language_display") val languageDisplay: String? = null,
            @Json(name = "language") override val language: Int? = null,
            @Json(name = "lessons_completed") val lessonsCompleted: Int? = null,
            override val name: String? = null,
            @Json(name = "next_session") override val nextSession: NextSession? = null,
            @Json(name = "opens_at") val opensAt: String? = null,
            val permalink: String? = null,
            @Json(name = "programme_type") override val programmeType: Int? = null,
            @Json(name = "relative_link") val relativeLink: String? = null,
            @Json(name = "starts_at") override val startsAt: String? = null,
            override val state: Int? = null,
            override val uid: String? = null,
            @Json(name = "topic_group") override val topicGroup: TopicGroup,
            @Json(name = "is_live_class_present") override val isLiveClassPresent: Boolean? = null
        ) : BaseCourse() {

            // Author data that fills the BaseAuthor fields; permalink and relativeLink are extra
            // fields not overridden from the base.
            @JsonClass(generateAdapter = true)
            data class Author(
                override val avatar: String? = null,
                @Json(name = "first_name") override val firstName: String? = null,
                @Json(name = "last_name") override val lastName: String? = null,
                val permalink: String? = null,
                @Json(name = "relative_link") val relativeLink: String? = null,
                override val uid: String? = null,
                override val username: String? = null
            ) : BaseAuthor()

            // properties holds the session details such as liveAt, duration and attendance, and is
            // null when the JSON leaves it out.
            @JsonClass(generateAdapter = true)
            data class NextSession(
                @Json(name = "content_type_item_rank") override val contentTypeItemRank: Int? = null,
                @Json(name = "created_at") override val createdAt: String? = null,
                override val properties: Properties? = null,
                override val rank: Int? = null,
                override val type: String? = null
            ) : BaseNextSession() {

                /**
                 * postThumbnail is typed Any, so Moshi returns whatever standard type the JSON
                 * holds there, such as a map, list, string, number or boolean.
                 */
                @JsonClass(generateAdapter = true)
                data class Properties(
                    override val attendance: Int? = null,
                    override val duration: Int? = null,
                    val instructions: String? = null,
                    @Json(name = "live_at") override val liveAt: String? = null,
                    override val name: String? = null,
                    val permalink: String? = null,
                    @Json(name = "post_thumbnail") val postThumbnail: Any? = null,
                    @Json(name = "relative_link") val relativeLink: String? = null,
                    val slug: String? = null,
                    @Json(name = "start_time") val startTime: String? = null,
                    override val state: Int? = null,
                    val title: String? = null,
                    override val uid: String? = null
                ) : BaseProperties()

            }

            // Goal extends no base type and is used only as the programme's own goal field.
            @JsonClass(generateAdapter = true)
            data class Goal(
                val color: String? = null,
                val description: String? = null,
                @Json(name = "icon_url") val iconUrl: String? = null,
                val name: String? = null,
                val permalink: String? = null,
                val slug: String? = null,
                val title: String? = null,
                val uid: String? = null
            )

            // Clamps the completed-lesson count into the range 5 to 100, so 3 becomes 5, 40 stays
            // 40 and 150 becomes 100, and the result is never below 5.
            override fun getProgress(): Int =
                lessonsCompleted.orZero().coerceIn(5, 100)
        }

        /**
         * Reads the count through a safe call, so a null programme and a null count both reach
         * orZero; no clamp applies here, so 150 stays 150, unlike Programme.getProgress.
         */
        override fun getProgress(): Int =
            programme?.lessonsCompleted.orZero()
    }
}
