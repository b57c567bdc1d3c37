/*
 * Holds one course entry as a nullable type string plus an optional nested Value.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Course(
    val type: String?,
    val value: Value?
)
