/*
 * Subjective test states numbered 1 to 8; typeId is private, so only this enum reads it.
 */
package com.quadator.testfeature.util

enum class SubjectiveTestState(private val typeId: Int) {
    EVALUATION_DONE(1),
    EVALUATION_PROGRESS(2),
    ANSWER_UPLOAD_PENDING(3),
    ANSWERS_NOT_UPLOADED(4),
    ANSWERS_UPLOADED(5),
    TEST_NOT_STARTED(6),
    TEST_EXPIRED(7),
    NONE(8)
}
