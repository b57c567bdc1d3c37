/*
 * Wraps an optional test card and an optional lesson card, both defaulting to null.
 */
package com.quadator.batch.customModels

data class PlaylistBatchData(
    val testData: PlaylistBatchTestCardData? = null,
    val lessonData: PlaylistBatchLessonCardData? = null
)
