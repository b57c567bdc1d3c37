/*
 * Holds one feedback option's id, name, rank and value, each nullable and null when absent.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteFeedbackOption(
    val id: Int? = null,
    val name: String? = null,
    val rank: Int? = null,
    val value: Int? = null
)
