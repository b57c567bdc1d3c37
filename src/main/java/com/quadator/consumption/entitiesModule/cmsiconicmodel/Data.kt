/*
 * Carries a title, a nested Url and a subTitle that may hold any JSON value.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(@Json(name = "subTitle")
val subTitle: Any?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "url")
    val url: Url?)
