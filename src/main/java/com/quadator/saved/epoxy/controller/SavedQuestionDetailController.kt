/*
 * Builds the detail screen for one saved question held in questionItem: a header, the
 * comprehension, the question text, each answer option, the solution and a report row, in that
 * order. The comprehension, question, answer and solution sections take their text for
 * selectedLanguageId, and any of them is skipped when no text is found. Header and report clicks
 * go to the detail listener. Setting either property does not request a build, so a build has to
 * be requested after they change.
 */
package com.quadator.saved.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.saved.data.remote.QuestionResult
import com.quadator.saved.epoxy.listeners.SavedQuestionDetailListener
import com.quadator.saved.epoxy.model.question.QuestionAnswerModel_
import com.quadator.saved.epoxy.model.question.QuestionComprehensionModel_
import com.quadator.saved.epoxy.model.question.QuestionHeaderModel_
import com.quadator.saved.epoxy.model.question.QuestionQuestionModel_
import com.quadator.saved.epoxy.model.question.QuestionReportModel_
import com.quadator.saved.epoxy.model.question.QuestionSolutionModel_

class SavedQuestionDetailController(
    internal val savedQuestionDetailListener: SavedQuestionDetailListener
) : AsyncEpoxyController() {

    var questionItem: QuestionResult? = null
    var selectedLanguageId: Int? = null

    override fun buildModels() {
        // When questionItem is null, no models are added at all.
        questionItem?.let { item ->
            item.topicGroup?.let {
                // Shown only when a topic group exists. The title falls back to Question and the
                // subtitle falls back to an empty string.
                QuestionHeaderModel_()
                    .id("header")
                    .title(it.title ?: "Question")
                    .subtitle(item.topology?.parent?.name ?: "")
                    .onClick {
                        savedQuestionDetailListener.onRemoveClick()
                    }
                    .addTo(this)
            }
            item.comprehension?.getValueForSelectedLanguage()?.let {
                QuestionComprehensionModel_()
                    .id("comprehension")
                    .comprehension(it)
                    .addTo(this)
            }
            item.content?.getValueForSelectedLanguage()?.let {
                QuestionQuestionModel_()
                    .id("question")
                    .question(it)
                    .addTo(this)
            }
            item.answers?.forEach { answer ->
                answer.content?.getValueForSelectedLanguage()?.let {
                    QuestionAnswerModel_().id(answer.uid + "answer")
                        .answerOption(it)
                        .showCorrectTag(item.correctAnswers?.contains(answer.uid) == true)
                        .addTo(this)
                }
            }
            item.solution?.getValueForSelectedLanguage()?.let {
                QuestionSolutionModel_()
                    .id("solution")
                    .solution(it)
                    .addTo(this)
            }
            // Added whenever an item exists. A click is forwarded only if the item has a uid.
            QuestionReportModel_()
                .id("report")
                .onClick {
                    item.uid?.let {
                        savedQuestionDetailListener.onReportClick(it)
                    }
                }
                .addTo(this)
        }
    }

    // Without a selected language the first entry is used; otherwise only the selected one.
    private fun Map<Int, String>.getValueForSelectedLanguage(): String? {
        // For example, with entries 1 to A and 2 to B, no selection gives A and selection 2 gives
        // B. Selection 3 gives null, so that section is left out.
        val defaultLanguage = this.entries.firstOrNull()?.value
        val languageId = selectedLanguageId
        return if (languageId != null) this[languageId] else defaultLanguage
    }
}
