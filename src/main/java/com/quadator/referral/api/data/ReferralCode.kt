/*
 * Moshi model that maps the JSON key referral_code to a nullable string.
 */
package com.quadator.referral.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCode(@Json(name = "referral_code") val referralCode: String?)
