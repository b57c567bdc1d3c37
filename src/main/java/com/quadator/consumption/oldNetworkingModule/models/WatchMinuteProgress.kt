/*
 * Records watch progress and a watched flag for the item given by uid.
 */
package com.quadator.consumption.oldNetworkingModule.models

data class WatchMinuteProgress(
    val watchtime_progress: Float,
    val uid: String,
    val has_watched: Boolean
)
