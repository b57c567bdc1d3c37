/*
 * Holds a topic's uid and value, both nullable; Moshi generates its adapter.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topic(
    val uid: String?,
    val value: String?
)
