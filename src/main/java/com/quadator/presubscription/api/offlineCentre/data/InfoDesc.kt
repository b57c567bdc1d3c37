/*
 * Holds one info entry with nullable id, icon and text fields.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoDesc(
    val id: String?,
    @Json(name = "feature_icon") val featureIcon: String?,
    @Json(name = "text") val text: String?
)
