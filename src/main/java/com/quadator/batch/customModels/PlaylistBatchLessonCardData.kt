/*
 * Holds a lesson count alongside a list of lesson items; totalLessons is stored separately and
 * need not equal the list size.
 */
package com.quadator.batch.customModels

data class PlaylistBatchLessonCardData(val totalLessons: Int, val lessons:List<PlaylistBatchLessonItemData>, )
