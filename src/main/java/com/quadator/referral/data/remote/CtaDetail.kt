/*
 * Holds a call-to-action link and label, each nullable, read from JSON keys of the same names.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaDetail(
    @Json(name = "link")
    val link: String?,
    @Json(name = "label")
    val label: String?
)
