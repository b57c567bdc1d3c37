/*
 * Holds a test count read from the JSON key total.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class Tests(
    @Json(name = "total")
    val count:Long?
)
