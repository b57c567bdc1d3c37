/*
 * Pairs the feedback state with the upcoming session, which may be absent, so both travel as one
 * value.
 */
package com.quadator.livementorship.feedback

import com.quadator.livementorship.api.data.remote.feedback.FeedbackState
import com.quadator.livementorship.api.data.remote.response.Session

data class FeedbackResponseAndUpcomingSession(
    val feedbackState: FeedbackState,
    val upcomingSession: Session?
)
