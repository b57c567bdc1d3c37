/*
 * Moshi-mapped package status entry; the JSON key icon_url is read into url.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookPackageStatus(
    val code: Int?,
    val title: String?,
    @Json(name = "icon_url")
    val url: String?,
    var subtitle: String?
)
