/*
 * Immutable lesson entry pairing a title and topic count with a uid string.
 */
package com.quadator.batch.customModels

data class PlaylistBatchLessonItemData(val title: String, val topicCount: Int, val uid: String)
