/*
 * Describes one schedule entry with identifiers, display text, a typed kind and an optional Result
 * payload.
 */
package com.quadator.batch.customModels

import com.quadator.consumption.entitiesModule.batchScheduleModel.Result

/**
 * bsData may be null; month and day default to empty strings and progress_percentage to zero.
 */
data class RecordedScheduleItem(
    val uid: String,
    val type: RecordedScheduleItemType,
    val title: String,
    val subjectName: String,
    val subjectId: String,
    val metaText: String,
    val bsData: Result?,
    val month: String = "",
    val day: String = "",
    val progress_percentage: Int = 0,
    )
