package com.quadator.referral.data.remote

/**
 * Status sent with ExitIntentPostData: the learner skipped the exit-intent sheet or submitted
 * feedback.
 */
enum class ExitIntentStatus(val code: Int) {
    SKIP(0), SUBMIT(1)
}
