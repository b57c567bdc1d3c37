/*
 * Builds an asynchronous Epoxy feedback form from feedbackOptions: a header, one toggleable option
 * per choice, an optional error title, then a free-text input. Setting feedbackOptions,
 * showHeaderError or selectedUid requests a rebuild, and nothing is built while the options or
 * their choices are null. Checked uids live in this controller, and the two getters read them back
 * in the order of the choices.
 */
package com.quadator.askadoubt.epoxy.controllers.solution

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.askadoubt.epoxy.models.classdoubts.feedback.ClassDoubtFeedbackOption_
import com.quadator.askadoubt.epoxy.models.classdoubts.feedback.ClassDoubtFeedbackTextInput_
import com.quadator.askadoubt.epoxy.models.doubtsolution.ReviewFeedbackHeaderModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.ReviewFurtherFeedbackErrorTitle_
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackOptions
import com.quadator.designsystem.platform.widget.list.SelectionItem

class ReviewFurtherFeedbackController(
    private val context: Context,
) : AsyncEpoxyController() {
    private val idSuffix = System.identityHashCode(this)
    /**
     * Only option clicks change this list, so it is not cleared when feedbackOptions is replaced.
     */
    private val selectedFeedbackChoiceIds = arrayListOf<String>()

    var feedbackOptions: DoubtFeedbackOptions? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var showHeaderError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var selectedUid: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The input callback writes this without a rebuild, so callers read it directly.
     */
    var feedbackTextInput: String? = null

    override fun buildModels() {
        feedbackOptions?.let { options ->
            val choices = options.choices ?: return@let

            ReviewFeedbackHeaderModel_()
                .id("feedback_screen_on_clx$idSuffix")
                .addTo(this)

            choices.forEach {
                ClassDoubtFeedbackOption_()
                    .id("solution_feedback_option_${it.uid}")
                    .data(SelectionItem.Small(it.uid.toString(), it.text.orEmpty()))
                    .checked(selectedFeedbackChoiceIds.contains(it.uid))
                    .onClick {
                        // A choice without a uid cannot be toggled; otherwise a click adds or
                        // removes its uid and rebuilds so the checkbox state refreshes.
                        it.uid?.let { id ->
                            if (selectedFeedbackChoiceIds.contains(id)) {
                                selectedFeedbackChoiceIds.remove(id)
                            } else {
                                selectedFeedbackChoiceIds.add(id)
                            }
                            requestModelBuild()
                        }
                    }
                    .addTo(this)
            }

            if (showHeaderError) {
                ReviewFurtherFeedbackErrorTitle_()
                    .id("review_further_feedback_error_title")
                    .addTo(this)
            }

            ClassDoubtFeedbackTextInput_()
                .id("solution_feedback_text_input$idSuffix")
                .feedbackInput {
                    feedbackTextInput = it
                }
                .addTo(this)
        }
    }

    fun getSelectedItemIds(): List<String>? {
        // Follows choice order, not click order: with choices A, B, C and clicks on B then A, this
        // gives [A, B].
        return feedbackOptions?.choices?.filter { selectedFeedbackChoiceIds.contains(it.uid) }?.map { it.uid.orEmpty() }
    }

    fun getSelectedItemsNameString(): String {
        // Joins the selected choice texts with ", ", giving an empty string instead of null.
        return feedbackOptions?.choices?.filter { selectedFeedbackChoiceIds.contains(it.uid) }?.joinToString(", ") { it.text.orEmpty() }.orEmpty()
    }
}
