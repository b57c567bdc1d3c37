package com.quadator.presubscription.api.data

/**
 *  Holds the session id and quiz id of a scholarship result.
 *
 *  @param sessionId The session id.
 *  @param quizId The quiz id.
 */
data class ScholarshipResultType(val sessionId: String, val quizId: String)
