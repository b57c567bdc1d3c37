/*
 * Holds one day string and its list of Slot entries.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotsResults(
    val day: String,
    val slots: List<Slot>
)
