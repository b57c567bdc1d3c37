/*
 * Models a recorded batch schedule response, decoded by Moshi-generated adapters: a list of weeks,
 * the available filter groups, and the current week number. Every field is nullable, so absent
 * keys decode as null.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordedBatchScheduleResponse (
        val results: List<WeekData>?,
        val filters: List<Filter>?,
        @Json(name = "current_week_number") val currentWeekNumber: Int?
) {

    @JsonClass(generateAdapter = true)
    data class Filter(
            val type: String?,
            val options: List<FilterData>?
    )
    @JsonClass(generateAdapter = true)
    data class FilterData(
            val value: String?,
            val label : String?
    )

    /**
     * subjectData maps string keys to ClassAndTestDetail.
     */
    @JsonClass(generateAdapter = true)
    data class WeekData(
        @Json(name = "week_label") val weekLabel: String?,
        @Json(name = "week_number") val weekNumber: Int?,
        val items: List<Result>?,
        @Json(name ="progress_percent") val progressPercent: Int?,
        @Json(name = "no_of_classes") val noOfClasses: Int?,
        @Json(name = "no_of_tests") val noOfTests: Int?,
        @Json(name = "subject_data") val subjectData: Map<String,ClassAndTestDetail>?
    )
}
