/*
 * Callback for a tapped saved question, passing its result and list position.
 */
package com.quadator.saved.epoxy.listeners

import com.quadator.saved.data.remote.QuestionResult

interface SavedQuestionsClickListener {
    fun onQuestionClick(questionResult: QuestionResult, position: Int)
}
