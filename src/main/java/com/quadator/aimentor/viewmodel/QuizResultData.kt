/*
 * Bundles a quiz result: score text, message, answer counts, an optional icon and action texts.
 */
package com.quadator.aimentor.viewmodel

/**
 * Only scoreIcon and ctaTexts may be omitted.
 */
data class QuizResultData(
    val score: String,
    val performanceMessage: String,
    val correctAnswers: Int,
    val incorrectAnswers: Int,
    val scoreIcon: String? = null,
    val ctaTexts: List<String>? = null
)
