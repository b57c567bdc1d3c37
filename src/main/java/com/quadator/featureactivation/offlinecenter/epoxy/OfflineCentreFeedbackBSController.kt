/*
 * Lists feedback options as toggleable rows, followed by a free-text field and spacing, for the
 * feedback bottom sheet. The owner sets options, focusTextField and isSelectionEmpty, and each
 * setter triggers a rebuild. Toggles are kept in selectedItems and reported to the listener
 * without a rebuild. Typed text is stored in otherReasonText.
 */
package com.quadator.featureactivation.offlinecenter.epoxy

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import com.quadator.featureactivation.offlinecenter.epoxy.model.OfflineEducatorFeedbackBSItemModel_
import com.quadator.featureactivation.offlinecenter.epoxy.model.OfflineEducatorFeedbackBSTextModel_
import com.quadator.featureactivation.offlinecenter.helper.mapToSmallSelectionListItem
import com.quadator.featureactivation.offlinecenter.listener.FeedbackOptionCheckedListener

class OfflineCentreFeedbackBSController(
    private val context: Context,
    private val checkChangedListener: FeedbackOptionCheckedListener
) : AsyncEpoxyController() {
    /**
     * Passed to the text model on every build, so the field requests focus while this stays true.
     */
    var focusTextField = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * When true, an extra 32-high spacer is added below the text field.
     */
    var isSelectionEmpty: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var options: List<OfflineEducatorRatingFeedbackResponse.Choice.Option?>? = arrayListOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Option ids, null included. They persist across rebuilds and are not cleared when options
     * changes.
     */
    val selectedItems = mutableSetOf<Int?>()

    /**
     * Overwritten on each text change without a rebuild, so it always holds the latest typed text.
     */
    var otherReasonText = ""

    override fun buildModels() {
        options?.forEach {
            OfflineEducatorFeedbackBSItemModel_()
                .id(it?.id)
                .data(it?.mapToSmallSelectionListItem())
                .onClick {
                    // Toggle the option: remove it if selected, otherwise add it
                    val id = it?.id
                    // remove returns false when the id was absent, so one click adds the id and
                    // the next removes it.
                    if (!selectedItems.remove(id)) {
                        selectedItems.add(id)
                    }
                    // The listener runs after the set changes, so it sees the updated selection.
                    checkChangedListener.onFeedbackToggled(id)
                }
                .addTo(this)
        }
        // The text field is always added after all options, even when options is null or empty.
        OfflineEducatorFeedbackBSTextModel_()
            .id("text_field_model")
            .requestFocus(focusTextField)
            .onTextChange { otherReasonText = it!! }
            .addTo(this)

        Divider_()
            .id("spacing")
            .height(10f)
            .addTo(this)

        // addIf leaves this spacer out of the list entirely when isSelectionEmpty is false.
        Divider_()
            .id("spacing_error")
            .height(32f)
            .addIf(isSelectionEmpty, this)
    }
}
