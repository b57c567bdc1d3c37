/*
 * Holds one attachment's content type and content; both are nullable.
 */
package com.quadator.askadoubt.model.aIDoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachments(

    @Json(name = "content_type") val contentType: String?,
    val content:String?
)
