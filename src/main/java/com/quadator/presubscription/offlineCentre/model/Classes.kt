/*
 * Describes one class entry as eight nullable strings, each bound by @Json to a JSON key; the
 * videoURL key fills ytVideoLink, and showLegacyImage is kept as text rather than a boolean.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Classes(
    @Json(name = "classTitle") val classTitle: String?,
    @Json(name = "educatorName") val educatorName: String?,
    @Json(name = "languageCode") val languageCode: String?,
    @Json(name = "subject") val subject: String?,
    @Json(name = "thumbnail_web") val thumbnailWeb: String?,
    @Json(name = "videoUID") val videoUID: String?,
    @Json(name = "videoURL") val ytVideoLink: String?,
    @Json(name = "showLegacyImage") val showLegacyImage: String?
)
