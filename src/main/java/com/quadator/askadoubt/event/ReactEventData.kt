/*
 * Moshi-serializable payload that holds one required lpss string.
 */
package com.quadator.askadoubt.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactEventData(
    val lpss: String
)
