/*
 * Builds the feedback list from selectedChoice: a header, one checkbox row per option, then a
 * free-text input. Tapping a row writes the new selection back into that option's value and asks
 * for a rebuild, so checked state is always read from the data. Typed text is kept in
 * userFeedbackText.
 */
package com.quadator.livementorship.feedback.epoxy

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.feedback.Choice
import javax.inject.Inject

class RCFeedbackController @Inject constructor() : EpoxyController() {
    var userFeedbackText: String? = null
    lateinit var selectedChoice: Choice

    // An option value of 0 marks it as selected, null as not selected
    val updateSelectedOption: (Int, Boolean) -> Unit = { index, selected ->
        selectedChoice.options?.get(index)?.value = if(selected) 0 else null
    }

    override fun buildModels() {
        // Skips building until selectedChoice is assigned, since reading the lateinit property
        // earlier would throw.
        if (this::selectedChoice.isInitialized.not()) return

        rCFeedbackHeader {
            id("header")
            feedbackState(this@RCFeedbackController.selectedChoice.getFeedbackState())
            spacingBottom(
                R.dimen.spacing_16.takeIf {
                    this@RCFeedbackController.selectedChoice.options?.size.orZero() > 0
                }
            )
        }

        selectedChoice.options?.forEachIndexed { index, option ->
            add(RCFeedbackOption_().apply {
                id("${option.id}_option")
                data(SelectionItem.Small("${option?.id}", option?.name ?: ""))
                checked(option?.value == 0)
                // The index is the option's position in the list, so the update changes that same
                // entry before the rebuild redraws it.
                onClick { updatedSelection ->
                    updateSelectedOption(index, updatedSelection)
                    requestModelBuild()
                }
            })
        }

        rCFeedbackTextInput {
            id("text_input")
            feedbackState(this@RCFeedbackController.selectedChoice.getFeedbackState())
            feedbackInput {
                this@RCFeedbackController.userFeedbackText = it
            }
        }
    }
}
