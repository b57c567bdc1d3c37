/*
 * Response body whose results list of ExclusiveMessage may be absent and is then null.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.ExclusiveMessage

@JsonClass(generateAdapter = true)
data class MessageUpdatesResponse(
    val results: List<ExclusiveMessage>?
)
