package com.quadator.core.designsystem.component.una.talk

/**
 * The quiz difficulties offered by QuizSetupBottomSheet.
 */
enum class DifficultyLevel {
    EASY,
    MEDIUM,
    DIFFICULT
}
