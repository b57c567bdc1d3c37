package com.quadator.consumption.entitiesModule.sessionDetailsModel

/**
 * Author data for a lesson, with snake_case property names, where every field is nullable.
 */
data class ReactLessonAuthor(
    val username: String?,
    val first_name: String?,
    val last_name: String?,
    val uid: String?,
    val avatar: String?,
    val is_verified_educator: Boolean?,
    val live_minutes: Long?,
    val educator_tag: String?
)
