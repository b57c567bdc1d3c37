package com.quadator.compete.ui.models

/**
 * The learner's overall verdict on a match in the feedback screen.
 */
enum class CompeteFeedbackChoice {
    GOOD,
    BAD
}
