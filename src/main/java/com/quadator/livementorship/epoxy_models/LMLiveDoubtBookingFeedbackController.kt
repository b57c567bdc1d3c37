/*
 * Renders a feedback list: a header, one selectable row per item in mainFeedback, and a text box
 * when the selected option allows an explanation. Replacing mainFeedback or tapping an option
 * schedules a rebuild, and buildModels reads the current selection to mark the checked row. Typed
 * text is only stored in feedbackInputText and never triggers a rebuild.
 */
package com.quadator.livementorship.epoxy_models

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.livementorship.api.data.remote.response.LiveDoubtBSListItem
import com.quadator.livementorship.epoxy_models.feedbackmodel.FeedbackHeader_
import com.quadator.livementorship.epoxy_models.feedbackmodel.FeedbackOption_
import com.quadator.livementorship.epoxy_models.feedbackmodel.FeedbackTextInput_

class LMLiveDoubtBookingFeedbackController : AsyncEpoxyController() {

    /**
     * Setting this always rebuilds, including when it is set to null or an empty list; either of
     * those produces no models at all.
     */
    var mainFeedback: List<LiveDoubtBSListItem>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Assigning this from outside does not rebuild; only the option click path calls
     * requestModelBuild after setting it.
     */
    var selectedOption: LiveDoubtBSListItem? = null

    var isLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var feedbackInputText: String? = null

    override fun buildModels() {
        mainFeedback?.let {
            if (it.isNotEmpty()) {
                FeedbackHeader_()
                    .id("live_doubt_feedback_header")
                    .addTo(this)
                // Ids combine uid and index, so two items that share a uid still get distinct ids.
                it.forEachIndexed { index, item ->
                    FeedbackOption_()
                        .id("live_doubt_feedback_option_${item.uid}_$index")
                        .data(SelectionItem.Small("${item.uid}", item.text.orEmpty()))
                        .option(item)
                        .checked(selectedOption?.uid == item.uid)
                        .onClick { item ->
                            selectedOption = item
                            requestModelBuild()
                        }
                        .addTo(this)
                }

                // A null allowExplanation counts as false, so no text box is shown.
                if (selectedOption?.allowExplanation == true) {
                    bindTextBox()
                }
            }
        }
    }

    private fun bindTextBox() {
        FeedbackTextInput_()
            .id("live_doubt_feedback_text_input")
            .feedbackInput {
                feedbackInputText = it
            }
            .addTo(this)
    }

}
