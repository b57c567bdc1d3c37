/*
 * Sealed base for course entries that keeps a private type string annotated with the JSON key
 * type.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json

sealed class CourseItem(
    @Json(name = "type")
    private val type: String,
)
