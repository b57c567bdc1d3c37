/*
 * Holds a title, a subTitle of any JSON shape and a Url object, all nullable.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
        @Json(name = "subTitle")
        val subTitle: Any?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "url")
        val url: Url?
)
