package com.quadator.compete.utils

enum class CompeteQuestionDifficultyLevel(val code: Int) {
    VERY_EASY(1),
    EASY(2),
    MEDIUM(3),
    HARD(4),
    VERY_HARD(5);

    companion object {
        /**
         * The level of the question's difficulty_level code; null or an unknown code gives null.
         */
        fun from(level: Int?): CompeteQuestionDifficultyLevel? {
            return values().firstOrNull { it.code == level }
        }
    }
}
