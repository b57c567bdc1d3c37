/*
 * Holds one feature card from JSON with an id, title, subtitle, FeatureIcon and sortOrder, each
 * nullable and defaulting to null.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureCard(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "icon") val icon: FeatureIcon? = null,
    @Json(name = "sortOrder") val sortOrder: Int? = null,
)
