/*
 * Holds a content item's duration, url and slide_uid, each of which may be missing or null.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Content(
    @Json(name = "duration")
    val duration: Duration?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "slide_uid")
    val slideUid: String?
)
