/*
 * Names three states of an answer submission: pending, in progress and submitted.
 */
package com.quadator.practice.api.data.request

enum class AnswerSubmissionState {
    PENDING,
    IN_PROGRESS,
    SUBMITTED
}
