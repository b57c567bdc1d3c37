/*
 * Holds one piece of general feedback as three nullable JSON-mapped fields, each defaulting to
 * null.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralFeedback(
    val unit: String? = null,
    val value: Int? = null,
    val intent: String? = null,
)
