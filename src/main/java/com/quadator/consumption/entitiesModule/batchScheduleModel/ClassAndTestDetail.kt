/*
 * Holds class and test counts, each nullable and mapped from snake_case keys.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassAndTestDetail(
    @Json(name = "no_of_classes") val noOfClasses: Int?,
    @Json(name = "no_of_tests") val noOfTests: Int?
)
