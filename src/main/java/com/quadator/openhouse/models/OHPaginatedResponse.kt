/*
 * Holds one page of results of element type T, with a count, nullable next and previous strings, a
 * boolean flag and an optional refresh interval, all defaulted.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OHPaginatedResponse<T>(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    @Json(name = "is_free_enrollment_cta_enabled")
    val isFreeEnrollmentCtaEnabled: Boolean = false,
    @Json(name = "refresh_frequency_seconds")
    val refreshFrequencySeconds: Int? = null,
    val results: List<T> = emptyList()
)
