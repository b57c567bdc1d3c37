/*
 * Wraps a single non-null Boolean that Moshi writes under the JSON key enroll.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json

data class CourseEnrollBody(
    @Json(name = "enroll")
    val enroll: Boolean
)
