/*
 * Request body for a loan application, mapped by Moshi. @Json maps the camelCase properties to
 * snake_case keys, and every field is nullable and defaults to null.
 */
package com.quadator.loans.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanRequestPost(
    val applicant: Int? = null,
    @Json(name = "referral_code")
    val referralCode: String? = null,
    @Json(name = "alternate_phone")
    val alternatePhone: String? = null,
    @Json(name = "credits_applied")
    val creditsApplied: Boolean? = null,
    @Json(name = "subscription_uid")
    val subscriptionUid: String? = null,
    @Json(name = "pin_code")
    val pinCode: String? = null
)
