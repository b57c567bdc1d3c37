/*
 * Request body carrying one nullable reaction string, handled by a Moshi-generated adapter.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageReactionRequest(
    val reaction: String?
)
