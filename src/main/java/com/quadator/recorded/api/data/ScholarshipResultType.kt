/*
 * Pairs a session id with a quiz id, both immutable strings.
 */
package com.quadator.recorded.api.data

class ScholarshipResultType (
    val sessionId: String,
    val quizId: String
)
