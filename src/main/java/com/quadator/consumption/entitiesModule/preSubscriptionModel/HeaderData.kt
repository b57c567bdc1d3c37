/*
 * Wraps a single nullable heading read from the JSON key headers.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter= true)
data class HeaderData(@Json(name = "headers") val heading: String?)
