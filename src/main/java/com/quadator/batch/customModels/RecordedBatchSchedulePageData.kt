/*
 * Groups WeekItem entries with a separate integer week counter that nothing ties to the list.
 */
package com.quadator.batch.customModels

data class RecordedBatchSchedulePageData(val week: List<WeekItem>, val currentWeekCount: Int)
