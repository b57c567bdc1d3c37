/*
 * Holds a batch's name, links and uid, all nullable. The relativeLink field comes from the JSON
 * key relative_link.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SessionItemDetailsBatch(
    val name: String?,
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    val uid: String?,
)
