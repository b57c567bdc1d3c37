/*
 * Builds the Epoxy list for a feedback form: one checkable row per option, an optional free-text
 * field, and a bottom divider. Setting showTextField, options or focusTextField queues an async
 * rebuild. selectedItems holds the ids of checked options, and each row's check listener changes
 * it directly. otherReasonText keeps the latest typed text without causing a rebuild.
 */
package com.quadator.batch.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.R
import com.quadator.batch.api.batches.BatchFeedbackOptionCheckedListener
import com.quadator.batch.model.BatchFeedbackItemModel_
import com.quadator.batch.model.BatchFeedbackTextModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

class BatchFeedbackController(
    private val context: Context,
    private val checkChangedListener: BatchFeedbackOptionCheckedListener
    ) : AsyncEpoxyController() {

    var showTextField = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var options: List<Option> = arrayListOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Holds option ids, not list positions, so checked state follows an option's id even if its
     * index changes.
     */
    val selectedItems: MutableSet<Int> = mutableSetOf()

    var focusTextField = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var otherReasonText = ""

    override fun buildModels() {
        // Model ids come from the list index, so a reordered list reuses ids by position.
        options.forEachIndexed { index, option ->
            BatchFeedbackItemModel_()
                .id("option_$index")
                .option(option)
                .checked(selectedItems.contains(option.id))
                .checkListener { _ ->
                    if (!selectedItems.remove(option.id)) {
                        // Reached only when the id was not already selected, so a tap toggles the
                        // row on. A null id is never added, so such a row stays unchecked.
                        option.id?.let { selectedItems.add(it) }
                    }
                    // The listener gets the row index, not the option id.
                    checkChangedListener.onFeedbackToggled(index)
                    // Rebuilds so the row's checked flag is read again from selectedItems.
                    requestModelBuild()
                }.addTo(this)
        }
        // The text field is added only while showTextField is true. Its text changes do not
        // request a rebuild.
        BatchFeedbackTextModel_().id("text_field_model")
            .requestFocus(focusTextField)
            .onTextChange { value ->
                otherReasonText = value
            }.addIf(showTextField, this)
        Divider_().id("bottom_divider")
            .height(40f)
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .addTo(this)
    }
}
