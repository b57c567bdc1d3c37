/*
 * Returns true when questionText contains the case-sensitive "<table" substring; answerText is not
 * checked.
 */
@file:JvmName("QuestionUIDataKt")

package com.quadator.saved.epoxy.model.question

fun QuestionUIData.hasUnsupportedTextViewTag() = questionText.contains("<table")
