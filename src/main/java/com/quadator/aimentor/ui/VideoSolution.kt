/*
 * Holds one video's thumbnail URL, playback URL and title as immutable values.
 */
package com.quadator.aimentor.ui

data class VideoSolution(
    val thumbnailUrl: String,
    val videoUrl: String,
    val title: String
)
