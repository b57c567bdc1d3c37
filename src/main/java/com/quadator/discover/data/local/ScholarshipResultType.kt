package com.quadator.discover.data.local

/**
 * Pairs a session id with a quiz id; both are required.
 */
data class ScholarshipResultType (
    val sessionId: String,
    val quizId: String
)
