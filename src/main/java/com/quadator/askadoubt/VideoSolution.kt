/*
 * Holds a video solution's title, thumbnail and video URLs, all non-null.
 */
package com.quadator.askadoubt

data class VideoSolution(
    val thumbnailUrl: String,
    val videoUrl: String,
    val title: String
)
