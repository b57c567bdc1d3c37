/*
 * Holds one ranked option; without @Json names, the JSON keys match the property names.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
    val id: Int?,
    val name: String?,
    val rank: Int?,
    var value: Int?
)
