/*
 * Holds colour strings and a button variant for a card, and only buttonVariant declares a default
 * (null).
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureCardCSS(
    @Json(name = "background_color") val bgColor : String? ,
    @Json(name = "text_color") val textColor : String? ,
    @Json(name = "header_color") val headerColor : String? ,
    @Json(name = "button_variant") val buttonVariant : String? = null
)
