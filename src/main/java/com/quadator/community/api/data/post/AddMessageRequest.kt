/*
 * Request body for a message: text, a type string, attachments and recipient ids, all nullable and
 * mapped to snake_case JSON keys.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddMessageRequest(
    val text: String?,
    @Json(name = "message_type") val messageType: String?,
    val attachments: List<Attachment>?,
    @Json(name = "recipient_uids") val recipientUids: List<String>?
)
