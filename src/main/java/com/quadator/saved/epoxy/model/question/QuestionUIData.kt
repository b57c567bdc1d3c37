package com.quadator.saved.epoxy.model.question

/**
 * Holds the three strings that QuestionView needs to show one saved question.
 */
data class QuestionUIData(
    val topicGroupName: String,
    val questionText: String,
    val answerText: String
)
