/*
 * Wraps a lesson count read from the JSON key total.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class Lessons(
    @Json(name = "total") val count: Long?
)
