/*
 * Holds one lesson's properties as a flat record where every field is nullable, so an instance can
 * be built when any value is absent; the author and slide PDF fields nest their own types.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

data class ReactLessonProperties(
    val author: ReactLessonAuthor?,
    val class_type: Int?,
    val content_type_item_rank: Int?,
    val created_at: String?,
    val description: String?,
    val finished_at: String?,
    val goal_name: String?,
    val goal_uid: String?,
    val has_watched: Boolean?,
    val is_special: Boolean?,
    val live_at: String?,
    val live_class_url: String?,
    val name: String?,
    val permalink: String?,
    val relative_link: String?,
    val rank: Int?,
    val seconds_before_live: Int?,
    val slides_pdf: ReactLessonSlidePdf?,
    val started_at: String?,
    val state: Int?,
    val uid: String?,
    val video_duration: Double?,
    val watch_time: Double?
)
