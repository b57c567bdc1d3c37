/*
 * Describes a paged response with a count, next and previous strings, and a list of Result
 * entries, each nullable; every @Json name equals its property name, so keys map unchanged.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result

@JsonClass(generateAdapter = true)
data class PreSubEnrollmentHomeData(
    @Json(name = "count")
    val count: Int?,

    @Json(name = "next")
    val next: String?,

    @Json(name = "previous")
    val previous: String?,

    @Json(name = "results")
    val results: List<Result>?
)
