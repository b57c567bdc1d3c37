/*
 * Three nullable referral strings mapped to JSON, with plusReferral using the "plus_referral" key.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralInfo(val code: String?, val link: String?,
                        @Json(name = "plus_referral")
                        val plusReferral: String?)
