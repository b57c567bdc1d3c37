/*
 * Holds an optional referral code, read from the JSON key "referral_code".
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    @Json(name = "referral_code")
    val referralCode: String?
)
