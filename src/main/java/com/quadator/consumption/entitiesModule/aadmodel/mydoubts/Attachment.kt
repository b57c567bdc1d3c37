/*
 * Holds one attachment as read from JSON. Every field is nullable and defaults to null, and the
 * JSON key content_type maps to contentType.
 */
package com.quadator.consumption.entitiesModule.aadmodel.mydoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.aadmodel.doubtsolution.Duration

@JsonClass(generateAdapter = true)
data class Attachment(
    val content: String? = null,
    @Json(name = "content_type") val contentType: String? = null,
    val rank: Int? = null,
    val duration: Duration? = null
)
