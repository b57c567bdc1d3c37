/*
 * Holds onboarding text made of a title, a subtitle and a nullable list of Data items, read from
 * JSON by its Moshi adapter.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconicOnboardingValueProps(
    @Json(name = "data")
    val data: List<Data>?,
    @Json(name = "subTitle")
    val subTitle: String?,
    @Json(name = "title")
    val title: String?,
)
