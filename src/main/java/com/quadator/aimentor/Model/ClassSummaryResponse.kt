package com.quadator.aimentor.Model

/**
 * Pairs a status string with summary text, and neither may be null.
 */
data class ClassSummaryResponse(
    val status: String,
    val summary: String
)
