/*
 * Holds one feedback option; only value is a var, so it can change after parsing.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackOption(
    val id: String?,
    val name: String?,
    val rank: Int?,
    var value: Int?
)
