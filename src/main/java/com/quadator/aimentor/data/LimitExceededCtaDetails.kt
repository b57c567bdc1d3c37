/*
 * Holds five nullable fields read from JSON, with cta_text and quota_type mapped to camelCase
 * property names.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LimitExceededCtaDetails(
    public val header: String?,
    public val body: String?,
    @Json(name = "cta_text")
    public val ctaText: String?,
    public val icon: String?,
    @Json(name = "quota_type")
    public val quotaType: Int?,
)
