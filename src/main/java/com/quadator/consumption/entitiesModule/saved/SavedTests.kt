/*
 * Holds a page of saved tests from JSON; all four fields are nullable without defaults.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedTests(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<ResultTest>?
)
