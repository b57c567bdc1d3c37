package com.quadator.consumption.setup.data

/**
 * Each instance gets its own empty sets, filled as the questions are answered.
 */
data class GloPreferanceEventData(
    val gloSimpliQuestionIds: MutableSet<String> = mutableSetOf(),
    val gloSimpliOptionsUids: MutableSet<String?> = mutableSetOf(),
    val gloSimpliQuestions: MutableSet<String> = mutableSetOf(),
    val gloSimpliOptions: MutableSet<String> = mutableSetOf(),
    val gloSimpliQuestionTypes: MutableSet<String> = mutableSetOf(),
)
