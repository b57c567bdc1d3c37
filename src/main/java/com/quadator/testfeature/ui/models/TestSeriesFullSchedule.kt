/*
 * Pairs an optional day/date header with an optional schedule entry, and both default to null.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse

data class TestSeriesFullSchedule(
    val dayDateHeaderData: TestSeriesScheduleDateDay? = null,
    val schedule: TestSeriesFullScheduleListResponse.Schedule? = null
)
