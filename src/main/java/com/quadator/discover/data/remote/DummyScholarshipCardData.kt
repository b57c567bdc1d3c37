/*
 * Holds one scholarship card read from JSON by Moshi. Every field is nullable. All fields except
 * percentage default to null, so percentage must always be passed explicitly.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DummyScholarshipCardData(

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "percentage")
    val percentage: Int?,

    @Json(name = "asset")
    val asset: String? = null,

    @Json(name = "color")
    val color: String? = null,

    @Json(name = "cta")
    val cta: String? = null
)
