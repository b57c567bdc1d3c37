/*
 * Describes one educator or batch entry as it arrives in JSON, for Moshi to decode into a Kotlin
 * object. Every field is nullable, and most are strings, including count and flag-like values such
 * as numOfStudents, hideShadow and showAvatarOnly, so callers must parse or default them
 * themselves.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.presubscription.api.offlineCentre.data.Offering

@JsonClass(generateAdapter = true)
data class  Educator(
    @Json(name = "batchName")
    val batchName: String?,
    @Json(name = "batchDurationWeb")
    val batchDurationWeb: String?,
    @Json(name = "classTitle")
    val classTitle: String?,
    @Json(name = "cta")
    val cta: String?,
    @Json(name = "ctaDeepLink")
    val ctaDeepLink: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "duration")
    val duration: String?,
    @Json(name = "languageCode")
    val languageCode: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "numOfStudents")
    val numOfStudents: String?,
    @Json(name = "durationStudentsText")
    val durationStudentsText: String?,
    @Json(name = "subject")
    val subject: String?,
    @Json(name = "thumbnail")
    val thumbnail: String?,
    @Json(name = "thumbnail_web")
    val thumbnailWeb: String?,
    @Json(name = "hideShadow")
    val hideShadow: String?,
    @Json(name = "showAvatarOnly")
    val showAvatarOnly: String?,
    @Json(name = "plusIncludedText")
    val plusIncludedText: String?,
    @Json(name = "marksRequiredText")
    val marksRequiredText: String?,
    @Json(name = "priceCtaText")
    val priceCtaText: String?,
    @Json(name = "batchDetailsText")
    val batchDetailsText: String?,
    @Json(name = "priceText")
    val priceText: String?,
    @Json(name = "noCostEmiText")
    val noCostEmiText: String?,
    @Json(name = "educatorUsername")
    val educatorUsername: String?,
    @Json(name = "batchProperties")
    val batchProperties: List<Offering>?,
    @Json(name = "properties")
    val educatorProperties: List<Offering>?,

    var educatorsDetail: EducatorsDetail?,
)
