/*
 * Carries a nullable message plus success_code and error_code values; @Json maps those two keys to
 * camelCase properties.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkNetworkResponse(
    val message: String?,
    @Json(name = "success_code")
        val successCode: String?,
    @Json(name = "error_code")
        val errorCode: String?
)
