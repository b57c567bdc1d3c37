/*
 * Moshi model for a feature entry whose generated adapter maps snake_case JSON keys to camelCase
 * properties, and every property falls back to null when its key is absent.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feature constructor(
    val name: String? = null,
    val rank: Int? = null,
    @Json(
        name = "bg_image"
    )
    val bgImage: BgImage? = null,
    @Json(
        name = "cta_details"
    )
    val ctaDetails: CtaDetails? = null,
    @Json(
        name = "instruction_text"
    )
    val instructionText: String? = null,
    @Json(
        name = "mode_id"
    )
    val modeId: Int? = null,
    @Json(
        name = "quota_type"
    )
    val quotaType: Int? = null
)
