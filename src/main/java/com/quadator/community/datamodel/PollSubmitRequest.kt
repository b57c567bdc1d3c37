/*
 * Request body carrying the chosen poll options as strings under the user_options key.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollSubmitRequest(
    @Json(name = "user_options")
    val userOptions: List<String>
)
