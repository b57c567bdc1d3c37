/*
 * Reads the first feedback choice, giving an empty option list or a null id when none exists.
 */
@file:JvmName("GroupsFeedbackResponseKt")

package com.quadator.groups.model

fun GroupsFeedbackResponse.feedbackOptions(): List<FeedbackOption> {
    return choices?.firstOrNull()?.options ?: emptyList()
}

fun GroupsFeedbackResponse.choiceId(): String? {
    return choices?.firstOrNull()?.id
}
