package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

/**
 * Every field is optional; a missing key or JSON null yields null.
 */
@JsonClass(generateAdapter = true)
data class SavedNotes(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<Result>?
)
