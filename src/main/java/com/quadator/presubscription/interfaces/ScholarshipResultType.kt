/*
 * Pairs a session id with a quiz id, and both are non-null strings.
 */
package com.quadator.presubscription.interfaces

class ScholarshipResultType(val sessionId: String, val quizId: String)
