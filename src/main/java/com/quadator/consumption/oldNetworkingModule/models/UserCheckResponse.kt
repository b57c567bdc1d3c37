/*
 * Holds the answer to a user check, mapping its snake_case JSON keys to properties through @Json
 * names.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When decoding, message, success_code and login_method must be present and non-null. A missing
 * boolean key becomes false, and a missing phone becomes null.
 */
@JsonClass(generateAdapter = true)
data class UserCheckResponse(
        @Json(name = "message")
        var message: String,
        @Json(name = "is_registered")
        var isRegistered: Boolean = false,
        @Json(name = "success_code")
        var successCode: String,
        @Json(name = "is_phone_verified")
        var isPhoneVerified: Boolean = false,
        @Json(name = "is_email_verified")
        var isEmailVerified: Boolean = false,
        @Json(name = "has_state")
        var hasState: Boolean = false,
        @Json(name = "login_method")
        var loginMethod: String,
        @Json(name = "phone")
        var phone: String? = null,
        @Json(name = "is_partial_user")
        var isPartialUser: Boolean = false

)
