/*
 * Holds one attachment: its content type (JSON key content_type), content and rank.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit

import com.squareup.moshi.Json

data class Attachment(
    @Json(name = "content_type")
    val contentType: String,
    val content: String,
    val rank: Int
)
