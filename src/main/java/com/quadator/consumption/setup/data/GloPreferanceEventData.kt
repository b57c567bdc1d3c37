package com.quadator.consumption.setup.data

/**
 * Each instance gets its own empty sets, exposed as read-only Set.
 */
data class GloPreferanceEventData(
    val gloSimpliQuestionIds: Set<String> = mutableSetOf(),
    val gloSimpliOptionsUids: Set<String> = mutableSetOf(),
    val gloSimpliQuestions: Set<String> = mutableSetOf(),
    val gloSimpliOptions: Set<String> = mutableSetOf(),
    val gloSimpliQuestionTypes: Set<String> = mutableSetOf(),
)
