/*
 * Callback contract for feedback input; only text changes need implementing.
 */
package com.quadator.feedback.learner.epoxy.listener

interface LearnerFeedbackListener {
    fun onStateChange() = Unit
    fun onTextChanged(text: String)
}
