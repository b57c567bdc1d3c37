/*
 * An element of the list that watchTimeProgress returns; Gson matches JSON keys to these
 * snake_case names.
 */
package com.quadator.course.entity

data class WatchMinuteProgress(
    val watchtime_progress: Float,
    val uid: String,
    val has_watched: Boolean
)
