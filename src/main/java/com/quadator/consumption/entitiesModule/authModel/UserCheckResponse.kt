/*
 * Holds the parsed reply of a user check and maps snake_case JSON keys onto Kotlin properties.
 * Only isRegistered is non-null, so any other key may be absent or null.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCheckResponse(
    @Json(name = "is_registered") val isRegistered: Boolean,
    @Json(name = "is_phone_verified") val isPhoneVerified: Boolean?,
    @Json(name = "is_email_verified") val isEmailVerified: Boolean?,
    @Json(name = "has_state") val hasState: Boolean?,
    @Json(name = "login_method") val loginMethod: String?,
    val phone: String?,
    val message: String?,
    @Json(name = "has_name") val hasName: Boolean?,
    @Json(name = "has_email") val hasEmail: Boolean?,
    @Json(name = "auth_backends") val authBackends: List<String>?,
    @Json(name = "has_password_set") val hasPasswordSet: Boolean?,
)
