/*
 * Holds a text, an icon and an optional numeric state, mapped from JSON keys of the same names.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class StateMetaInfo(
    @Json(name = "text")
    val text: String?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "state")
    val state: Int? = null
)
