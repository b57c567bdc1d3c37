/*
 * Drives a feedback form list: it always shows a header, and when the current choice has options
 * it also shows a title, one toggleable row per option and a free-text input. Each public property
 * setter stores its value and requests a model rebuild, so callers only need to assign state.
 * Option taps toggle ids in a private selection list and then rebuild so the checked states
 * refresh. getSelectedFeedbackChoices later turns those ids back into Option objects.
 */
package com.quadator.askadoubt.epoxy.controllers.classdoubts.feedback

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.askadoubt.epoxy.models.classdoubts.feedback.ClassDoubtFeedbackHeader_
import com.quadator.askadoubt.epoxy.models.classdoubts.feedback.ClassDoubtFeedbackOption_
import com.quadator.askadoubt.epoxy.models.classdoubts.feedback.ClassDoubtFeedbackTextInput_
import com.quadator.askadoubt.epoxy.models.classdoubts.feedback.ClassDoubtFeedbackTitle_
import com.quadator.askadoubt.model.classdoubts.Choice
import com.quadator.askadoubt.model.classdoubts.Option
import com.quadator.designsystem.platform.widget.list.SelectionItem

class AadClassDoubtsFeedbackController : AsyncEpoxyController() {

    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isPositiveFeedback = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var mainFeedback: Choice? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var feedbackTextInput = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    var classFeedbackType = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    var noFeedbackOptionsSelected = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Feedback Choices List Initialise with empty array
     */
    private val selectedFeedbackChoices: ArrayList<Int> = arrayListOf()
    override fun buildModels() {
        ClassDoubtFeedbackHeader_()
            .id("class_doubt_feedback_header")
            .positiveFeedback(isPositiveFeedback)
            .loading(isLoading)
            .addTo(this)

        val options = mainFeedback?.options
        // The title, the options and the text input are all skipped when the choice is null or has
        // no options, which leaves only the header.
        if (!options.isNullOrEmpty()) {
            ClassDoubtFeedbackTitle_()
                .id("class_doubt_feedback_title")
                .positiveFeedback(isPositiveFeedback)
                .classFeedbackType(classFeedbackType)
                .noFeedbackOptionsSelected(noFeedbackOptionsSelected)
                .addTo(this)

            // An option with a null id gets a model id ending in null, never shows as checked, and
            // tapping it does nothing.
            options.forEach { option ->
                ClassDoubtFeedbackOption_()
                    .id("class_doubt_feedback_option_${option.id}")
                    .data(SelectionItem.Small(option.id.toString(), option.name ?: ""))
                    .checked(selectedFeedbackChoices.contains(option.id))
                    .onClick {
                        // Toggle the selection of this option
                        option.id?.let {
                            if (selectedFeedbackChoices.contains(it)) {
                                selectedFeedbackChoices.remove(it)
                            } else {
                                selectedFeedbackChoices.add(it)
                            }
                            // Rebuilding re-evaluates checked() for every option, which is how the
                            // tapped row's state changes on screen.
                            requestModelBuild()
                        }
                    }.addTo(this)
            }

            // Typed text is written to feedbackTextInput, whose setter triggers another rebuild.
            ClassDoubtFeedbackTextInput_()
                .id("class_doubt_feedback_text_input")
                .feedbackInput { feedbackTextInput = it!! }
                .addTo(this)
        }
    }

    /**
     * Returns the options whose ids are selected, in the order of mainFeedback's options, or an
     * empty list when mainFeedback or its options are null. The filtered list holds the same
     * Option objects, so setting value to 0 also changes them inside mainFeedback.
     */
    fun getSelectedFeedbackChoices(): List<Option> {
        mainFeedback?.options?.let {
            return it.filter { feedback -> selectedFeedbackChoices.contains(feedback.id) }
                .apply {
                    forEach { feedbackChoice -> feedbackChoice.value = 0 }
                }
        } ?: run { return emptyList() }

    }
}
