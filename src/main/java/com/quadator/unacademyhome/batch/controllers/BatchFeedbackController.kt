/*
 * Builds an Epoxy list of checkable feedback options, then an optional free-text field, then a
 * fixed-height coloured spacer. Assigning options, showTextField or focusTextField schedules a
 * rebuild. Tapping an option flips its id in selectedItems, tells the listener the option's
 * position and rebuilds so the row shows the new state. Text typed into the field is only stored
 * in otherReasonText for the caller to read.
 */
package com.quadator.unacademyhome.batch.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.home.api.batches.BatchFeedbackOptionCheckedListener
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.model.BatchFeedbackItemModel_
import com.quadator.unacademyhome.batch.model.BatchFeedbackTextModel_

class BatchFeedbackController(
    private val context: Context,
    private val checkChangedListener: BatchFeedbackOptionCheckedListener
) : AsyncEpoxyController() {

    /**
     * Each of these three setters requests a rebuild on every assignment, even when the value is
     * unchanged.
     */
    var focusTextField = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var showTextField = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var options: List<Option> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Holds option ids, not list positions, and is not cleared when options is replaced, so an id
     * selected earlier stays selected if it appears in a new list.
     */
    val selectedItems = mutableSetOf<Int>()

    /**
     * Written on every keystroke without a rebuild.
     */
    var otherReasonText = ""

    override fun buildModels() {
        options.forEachIndexed { i, option ->
            BatchFeedbackItemModel_()
                .id("option_$i")
                .option(option)
                .checked(selectedItems.contains(option.id))
                .checkListener {
                    // remove returns false when the id was absent, so this toggles: tapping option
                    // id 7 adds 7 if missing and removes it otherwise.
                    if (!selectedItems.remove(option.id)) {
                        selectedItems.add(option.id)
                    }
                    // The listener receives the index in options, not option.id.
                    checkChangedListener.onFeedbackToggled(i)
                    requestModelBuild()
                }
                .addTo(this)
        }
        // When showTextField is false the model is left out entirely, but otherReasonText keeps
        // any earlier text.
        BatchFeedbackTextModel_()
            .id("text_field_model")
            .requestFocus(focusTextField)
            .onTextChange { s ->
                otherReasonText = s
            }
            .addIf(showTextField, this)

        Divider_()
            .id("bottom_divider")
            .height(40f)
            .color(getColorFromAttr(context, R.attr.colorBase0))
            .addTo(this)
    }

}
