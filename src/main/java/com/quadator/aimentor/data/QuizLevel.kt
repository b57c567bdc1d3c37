package com.quadator.aimentor.data

/**
 * Quiz difficulty, sent as difficulty_level; MEDIUM (1) is the default.
 */
enum class QuizLevel(val value: Int) {
    EASY(0),
    MEDIUM(1),
    DIFFICULT(2)
}
