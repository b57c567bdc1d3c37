/*
 * Holds an enrollment response, with name, uid and a nested Programme, all nullable and mutable,
 * each read from the JSON key of the same name.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrollProgramResponse(
        @Json(name = "name")
        var name: String?,
        @Json(name = "uid")
        var uid: String?,
        @Json(name = "programme")
        var programme: Programme?,
)
