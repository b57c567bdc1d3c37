/*
 * Holds the nullable list of strings found under the JSON key info.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestSeriesDetailSchedule(
    val info: List<String>?
)
