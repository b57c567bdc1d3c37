/*
 * Holds one week's class and test counts, a per-subject map, view flags and its schedule items,
 * most of them mutable after construction.
 */
package com.quadator.batch.customModels

import com.quadator.consumption.entitiesModule.batchScheduleModel.ClassAndTestDetail

/**
 * subjectData may be null and data defaults to an empty list; mutating a var field changes equals
 * and hashCode, so instances in hash-based collections can become unreachable.
 */
data class WeekItem(
    val title: String,
    var noOfClasses: Int,
    var noOfTests: Int,
    val subjectData: Map<String, ClassAndTestDetail>?,
    var isClassFilterApplied: Boolean = false,
    var isTestFilterApplied: Boolean = false,
    var showDropdownMenu: Boolean = false,
    var isDropdownIconVisible: Boolean = true,
    val progressPercentage: Int = 0,
    var data: List<RecordedScheduleItem> = emptyList()
)
