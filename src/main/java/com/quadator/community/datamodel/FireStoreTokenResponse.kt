/*
 * Holds the four nullable strings of a token response. The @Json names map snake_case keys onto
 * camelCase fields, and map project_token onto apiKey.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FireStoreTokenResponse(
    val token: String?,
    @Json(name = "project_id")
    val projectId: String?,
    @Json(name = "project_token")
    val apiKey: String?,
    @Json(name = "application_id")
    val applicationId: String?
)
