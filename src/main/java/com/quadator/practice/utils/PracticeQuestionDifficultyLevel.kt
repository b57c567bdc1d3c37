/*
 * Lists five difficulty levels, each pairing an integer code from 1 to 5 with a display label;
 * from maps a nullable code back to a level.
 */
package com.quadator.practice.utils

enum class PracticeQuestionDifficultyLevel(
    val code: Int,
    val label: String
) {
    VERY_EASY(1, "Very Easy"),
    EASY(2, "Easy"),
    MODERATE(3, "Medium"),
    HARD(4, "Difficult"),
    VERY_HARD(5, "Very Difficult");

    companion object {
        /**
         * A null or unknown code, such as 0 or 6, falls back to VERY_EASY instead of failing.
         */
        fun from(difficultyLevel: Int?): PracticeQuestionDifficultyLevel {
            return when (difficultyLevel) {
                VERY_EASY.code -> VERY_EASY
                EASY.code -> EASY
                MODERATE.code -> MODERATE
                HARD.code -> HARD
                VERY_HARD.code -> VERY_HARD
                else -> VERY_EASY
            }
        }
    }
}
