/*
 * Holds the state of a quiz screen: loaded quiz data, current question, selected answers, hint and
 * result visibility, loading flags and error.
 */
package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.data.QuizCreateResponse

/**
 * Every field has a default, so QuizUiState() starts at question index 0 with no data, selections,
 * hint or error.
 */
data class QuizUiState(
    var isLoading: Boolean = false,
    val quizData: QuizCreateResponse? = null,
    val currentQuestionIndex: Int = 0,
    val showCorrectAnswer: Boolean = false,
    val selectedAnswers: Map<Int, Int> = emptyMap(),
    val showHint: Boolean = false,
    val showQuizResult: Boolean = false,
    val hintAudioData: String? = null,
    val isHintButtonLoading: Boolean = false,
    val isNextButtonLoading: Boolean = false,
    val error: String? = null,
    var timeOutHint: Long = 5000L
)
