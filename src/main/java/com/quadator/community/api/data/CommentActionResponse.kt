/*
 * Holds a comment action's message and success code, both nullable, read from snake_case JSON.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentActionResponse(val message: String?, @Json(name = "success_code") val successCode: String?)
