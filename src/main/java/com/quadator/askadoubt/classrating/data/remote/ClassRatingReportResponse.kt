/*
 * Holds a class rating report of optional choices, description and uid, all null by default.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassRatingReportResponse(
    val choices: List<ClassRatingChoice?>? = null,
    val description: String? = null,
    val uid: String? = null
)
