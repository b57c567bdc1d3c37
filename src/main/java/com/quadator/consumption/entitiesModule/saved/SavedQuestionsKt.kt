/*
 * Maps a saved question result to display data, using string resources when the topic group title
 * or color is missing. Answer text joins, with no separator, the content of answers whose uid is
 * in the correct-answer list. It is empty when either list is null.
 */
@file:JvmName("SavedQuestionsKt")

package com.quadator.consumption.entitiesModule.saved

import android.content.Context
import com.quadator.consumption.basestylemodule.epoxy.question.QuestionUIData
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.R

fun QuestionResult.toQuestionUIData(context: Context, colorUtils: ColorUtils) : QuestionUIData {
  return QuestionUIData(
    topicGroupName = topicGroup?.title ?: context.getString(R.string.question),
    topicColor = colorUtils.getHashedColor(
      topicGroup?.color ?: context.getString(R.string.default_color)
    ),
    questionText = content?.getContent() ?: "",
    answerText = correctAnswer()
  )
}

fun QuestionResult.correctAnswer(): String {
  val correctAnswers = correctAnswers
  return answers?.filter { correctAnswers?.contains(it.uid) == true }
    ?.joinToString("") { it.content?.getContent() ?: "" }.orEmpty()
}

/**
 * Uses second only when first is null.
 */
fun PairItem.getContent(): String? = first ?: second
