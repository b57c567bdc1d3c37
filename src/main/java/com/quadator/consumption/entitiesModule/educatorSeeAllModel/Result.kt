/*
 * Pairs an optional name with an optional list of Course entries.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    val courses: List<Course>?,
    val name: String?,
)
