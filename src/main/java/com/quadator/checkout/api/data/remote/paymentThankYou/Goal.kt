/*
 * Holds a goal's eight optional string fields. As a data class it compares by value and offers
 * copy, and iconUrl is carried under the JSON key "icon".
 */
package com.quadator.checkout.api.data.remote.paymentThankYou

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "name")
    val name: String?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "icon")
    val iconUrl: String?,
    @Json(name = "color")
    val color: String?
)
