/*
 * Moshi model holding three optional strings, each null when its JSON key is missing.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturesData(
    val title: String? = null,
    val description: String? = null,
    val icon: String? = null
)
