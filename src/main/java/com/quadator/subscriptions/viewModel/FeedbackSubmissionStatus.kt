package com.quadator.subscriptions.viewModel

/**
 * State of the exit feedback: NA until the learner acts, then submitted, skipped or failed.
 */
enum class FeedbackSubmissionStatus {
    NA,
    SUBMITTED,
    SKIPPED,
    ERROR
}
