/*
 * Builds an Epoxy like/dislike feedback form from a NotesFeedbackModel. The choice whose id
 * matches the selected choice supplies a thumb row, a question header, option rows with dividers
 * and a text box. Nothing is shown before setFeedBackModel is called, or when no choice matches.
 * setChoice switches between like and dislike, clears the typed text and rebuilds, while thumb and
 * option taps are only forwarded to callbacks that the caller assigns.
 */
package com.quadator.notes.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.notes.R
import com.quadator.notes.uiModels.feedback.FeedbackLikeDislikeModel_
import com.quadator.notes.uiModels.feedback.FeedbackOptionHeaderModel_
import com.quadator.notes.uiModels.feedback.FeedbackTextBoxModel_
import com.quadator.notes.uiModels.feedback.NotesFeedbackOptionModel_

class NotesFeedbackController(private val context: Context) : AsyncEpoxyController() {

    private var selectedChoiceId = LIKE
    var textBoxText: String = ""
    private var notesFeedbackModel: NotesFeedbackModel? = null
    private var selectedChoiceValue = LIKE_VALUE
    /**
     * Both callbacks are lateinit and are read during buildModels once a matching choice exists,
     * so they must be set before setFeedBackModel.
     */
    lateinit var onChoiceChange: ((Int) -> Unit)
    lateinit var onOptionChange: ((Option) -> Unit)

    override fun buildModels() {
        notesFeedbackModel?.let { model ->
            model.choices?.firstOrNull { it.id == selectedChoiceId }?.let { choice ->
                FeedbackLikeDislikeModel_()
                    .id("like_dislike_model")
                    .text(choice.description)
                    .choiceId(selectedChoiceId)
                    .onThumbClick(onChoiceChange)
                    .addTo(this)
                FeedbackOptionHeaderModel_()
                    .id("option_header")
                    .text(if (selectedChoiceId == LIKE) "What did you like?" else "What was the issue?")
                    .addTo(this)
                choice.options?.forEach { optionRaw ->
                    val option = optionRaw.copy()
                    NotesFeedbackOptionModel_()
                        .id("option_${option.id}")
                        .option(option)
                        .selected(option.value == selectedChoiceValue)
                        .onClick(onOptionChange)
                        .addTo(this)
                    Divider_()
                        .id("divider_${optionRaw.id}")
                        .color(context.getColorFromAttr(R.attr.colorBase1))
                        .addTo(this)
                }
                Divider_()
                    .id("divider_end")
                    .color(context.getColorFromAttr(R.attr.colorBase1))
                    .addTo(this)
                FeedbackTextBoxModel_()
                    .id("text_box_model")
                    .editText(textBoxText)
                    .onTextChange(this::onTextChange)
                    .addTo(this)
            }
        }
    }

    /**
     * Stores the text without requesting a build; the stored value is fed back into the text box
     * on the next build.
     */
    fun onTextChange(text: String) {
        textBoxText = text
    }

    fun setChoice(choiceId: Int) {
        selectedChoiceId = choiceId
        selectedChoiceValue = if (choiceId == LIKE) LIKE_VALUE else DISLIKE_VALUE
        textBoxText = ""
        requestModelBuild()
    }

    fun setFeedBackModel(notesFeedbackModel: NotesFeedbackModel) {
        this.notesFeedbackModel = notesFeedbackModel
        requestModelBuild()
    }

    companion object {
        /**
         * This choice id is treated as the like choice, and any other id counts as dislike.
         */
        const val LIKE = 69
        const val LIKE_VALUE = 1
        const val DISLIKE_VALUE = -1
    }
}
