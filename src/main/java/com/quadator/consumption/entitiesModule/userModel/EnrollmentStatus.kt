/*
 * Holds two enrollment flags read from the keys courses and batches, each false when absent.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrollmentStatus(
    @Json(name = "courses") val enrolledInCourses:Boolean = false,
    @Json(name = "batches") val enrolledInBatches:Boolean = false,
)
