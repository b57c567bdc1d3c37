/*
 * Holds a session id and a quiz id as an immutable pair of strings.
 */
package com.quadator.recorded.data.remote

class ScholarshipResultType(
    val sessionId: String,
    val quizId: String
)
