/*
 * Optional feedback fields: a unit, an integer value and an intent, each defaulting to null.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralFeedback(
    val unit: String? = null,
    val value: Int? = null,
    val intent: String? = null
)
