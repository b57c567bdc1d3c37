package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The OAuth token pair. accessToken authorises requests; refreshToken fetches a new pair once
 * expiresIn (seconds) has passed.
 */
@JsonClass(generateAdapter = true)
data class AccessToken(
    @Json(name = "access_token")
    val accessToken: String?,
    @Json(name = "expires_in")
    val expiresIn: Long,
    @Json(name = "refresh_token")
    val refreshToken: String?
)
