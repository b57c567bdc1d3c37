/*
 * Holds a language code and label, both nullable, bound to the "code" and "label" JSON keys.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "code") val code: Int?,
    @Json(name = "label") val label: String?
)
