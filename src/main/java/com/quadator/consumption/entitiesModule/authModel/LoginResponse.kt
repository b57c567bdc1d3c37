/*
 * Holds the parsed login reply: token lifetime, access and refresh tokens, and a registration flag
 * and credit count that fall back to false and 0 when their keys are absent.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(@Json(name = "expires_in") var expiresIn: Long,
                         @Json(name = "access_token") var accessToken: String,
                         @Json(name = "refresh_token") var refreshToken: String,
                         @Json(name = "is_registered") var isRegistered: Boolean = false,
                         var credits: Int = 0)
