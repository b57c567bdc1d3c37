/*
 * Defines one JSON request body that holds credential, sign-up, phone, signature and token fields
 * together, and maps each snake_case wire name onto a Kotlin property.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time. Only backend has no default, so every
 * caller must pass it, though null is allowed. Non-null String fields default to empty strings and
 * are still written out. Nullable fields left null are dropped, because Moshi skips nulls unless
 * serializeNulls is set. When reading, missing keys fall back to these defaults.
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(
    val backend: String?,
    @Json(name = "client_id")
    val clientId: String = "",
    @Json(name = "client_secret")
    val clientSecret: String = "",
    val email: String? = null,
    val password: String? = null,
    val register: Boolean = false,
    @Json(name = "first_name")
    val firstName: String = "",
    @Json(name = "last_name")
    val lastName: String = "",
    val name: String = "",
    val source: String = "sample-android",
    val referrer: String = "",
    @Json(name = "anonymous_token")
    val anonymousToken: String = "",
    val phone: String = "",
    @Json(name = "country_code")
    val countryCode: String = "",
    val otp: String = "",
    val signature: String = "",
    @Json(name = "signature_algorithm")
    val signatureAlgorithm: String = "",
    val payload: String = "",
    @Json(name = "is_eligible_for_credits")
    val isEligibleForCredits: Boolean = false,
    @Json(name = "country_age_group_uid")
    val countryAgeGroupUid: String = "",
    @Json(name = "signup_age_13")
    val signupAge13: Boolean? = null,
    @Json(name = "signup_tnc_pp")
    val signupTncPp: Boolean? = null,
    @Json(name = "signup_promo_calls")
    val signupPromoCalls: Boolean? = null,
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "signup_token") val signupToken: String? = null,
    val state: String? = null,
)
