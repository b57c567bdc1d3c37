/*
 * Shows the options of the first feedback choice as a single-select list, followed by a free-text
 * field, and passes selections and typing to the listener. setData stores the response and
 * rebuilds. Tapping an option stores its id, which also rebuilds, so only that option renders
 * checked.
 */
package com.quadator.groups.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.groups.epoxy.listeners.GroupLeaveFeedbackListener
import com.quadator.groups.epoxy.models.GroupFeedbackOptionModel_
import com.quadator.groups.epoxy.models.GroupFeedbackTextInputModel_
import com.quadator.groups.model.GroupsFeedbackResponse
import com.quadator.groups.utils.toSmallSelectionItem

class GroupLeaveFeedbackController(private val listener: GroupLeaveFeedbackListener) : AsyncEpoxyController() {

    private var data: GroupsFeedbackResponse? = null

    private var selectedUid: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    // Salts model ids so they stay unique per controller instance
    private val idSuffix: Int = System.identityHashCode(this)

    fun setData(data: GroupsFeedbackResponse) {
        this.data = data
        requestModelBuild()
    }

    override fun buildModels() {
        // Nothing is built until setData runs, or when the response has no choices.
        data?.choices?.firstOrNull()?.let { choice ->

            choice.options?.forEach { option ->
                GroupFeedbackOptionModel_()
                    .id(option.id + idSuffix)
                    .checked(selectedUid == option.id)
                    .onClick {
                        // The assignment requests a rebuild before the listener is told, so the
                        // checked state follows the tap.
                        selectedUid = option.id
                        listener.onSingleOptionSelected(selectedUid)
                    }
                    .option(option.toSmallSelectionItem())
                    .addTo(this)
            }

            GroupFeedbackTextInputModel_()
                .id("text_input_model$idSuffix")
                .onTextChange { text -> listener.onTextChanged(text) }
                .addTo(this)
        }
    }

    /**
     * False before any tap, and also when the tapped option's id is empty.
     */
    fun isItemSelected() = !selectedUid.isNullOrEmpty()
}
