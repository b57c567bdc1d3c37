/*
 * Immutable holder for one quiz question's text, optional image and hint, answer options, and
 * answer and reveal state.
 */
package com.quadator.core.designsystem.component.una.quiz

/**
 * Answers are kept as Int indexes, with no range checks; selectedAnswerIndex defaults to null and
 * showCorrectAnswer to false.
 */
data class QuizQuestion(
    val id: String,
    val questionNumber: Int,
    val totalQuestions: Int,
    val questionText: String,
    val questionImageUrl: String? = null,
    val options: List<String>,
    val correctAnswerIndex: Int,
    val selectedAnswerIndex: Int? = null,
    val showCorrectAnswer: Boolean = false,
    val hint: String? = null
)
