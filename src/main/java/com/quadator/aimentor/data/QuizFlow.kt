package com.quadator.aimentor.data

/**
 * How a quiz is created, sent as quiz_flow; DEFAULT (1) is the arguments' default.
 */
enum class QuizFlow(val value: Int) {
    DEFAULT(1),
    PAGINATED(2),
    PRACTICE_SAME_TOPIC(3)
}
