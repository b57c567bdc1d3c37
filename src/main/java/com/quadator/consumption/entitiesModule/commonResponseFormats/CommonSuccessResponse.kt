/*
 * Holds a server success reply: a message plus a code read from the success_code key.
 */
package com.quadator.consumption.entitiesModule.commonResponseFormats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonSuccessResponse(
    var message: String?,
    @Json(name = "success_code")
    var successCode: String?
)
