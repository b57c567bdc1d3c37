/*
 * Holds a count, next and previous strings and a list of Result entries, all of them nullable.
 */
package com.quadator.consumption.entitiesModule.educatorListModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorListModel(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<Result>?
)
