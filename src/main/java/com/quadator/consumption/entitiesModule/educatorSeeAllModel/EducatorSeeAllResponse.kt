/*
 * Holds a results list plus nullable next and previous strings, any of which may be absent.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorSeeAllResponse(
    val next: String?,
    val previous: String?,
    val results: List<Result>?
)
