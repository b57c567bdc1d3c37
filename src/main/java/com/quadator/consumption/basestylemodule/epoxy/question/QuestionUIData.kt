/*
 * Carries one question row's display values; the extension does a case-sensitive check for table
 * markup in the question HTML.
 */
package com.quadator.consumption.basestylemodule.epoxy.question

data class QuestionUIData(
    val topicGroupName: String,
    val topicColor: Int,
    val questionText: String,
    val answerText: String,
)

fun QuestionUIData.hasUnsupportedTextViewTag(): Boolean = this.questionText.contains("<table")
