/*
 * Holds a JSON error body with title, code, description and message, each nullable so a missing
 * key leaves it null.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GroupJoinErrorResponse(
    @Json(name = "error_title")
    val errorTitle: String?,
    @Json(name = "error_code")
    val errorCode: String?,
    @Json(name = "error_description")
    val errorDescription: String?,
    @Json(name = "message")
    val message: String?
)
