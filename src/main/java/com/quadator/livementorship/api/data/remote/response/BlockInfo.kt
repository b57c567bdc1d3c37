/*
 * Carries optional display text for a block: title, description, cta text, sessions left and the
 * two lowest-pricing fields. Each is kept as a nullable string exactly as received, and the class
 * is parcelable through Parcelize.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BlockInfo(
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "cta_text")
    val ctaText: String?,
    @Json(name = "sessions_left")
    val sessionsLeft: String?,
    @Json(name = "lowest_pricing_sec")
    val lowestPriceSec: String?,
    @Json(name = "lowest_pricing_text")
    val lowestPricingText: String?
) : Parcelable
