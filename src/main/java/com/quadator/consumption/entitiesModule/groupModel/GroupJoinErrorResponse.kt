/*
 * Carries the error body of a failed group join as four nullable text fields.
 */
package com.quadator.consumption.entitiesModule.groupModel

import com.squareup.moshi.Json

/**
 * Any absent key simply leaves its field null.
 */
class GroupJoinErrorResponse(
    @Json(name = "error_title")
    val errorTitle: String?,
    @Json(name = "error_code")
    val errorCode: String?,
    @Json(name = "error_description")
    val errorDescription: String?,
    @Json(name = "message")
    val message: String?,
)
