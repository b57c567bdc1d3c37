package com.quadator.practice.utils

/**
 * The learner's verdict on a question's solution: the thumbs up or the thumbs down.
 */
enum class PracticeFeedbackType {
    POSITIVE,
    NEGATIVE
}
