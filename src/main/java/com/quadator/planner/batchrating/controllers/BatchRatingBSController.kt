/*
 * Builds an Epoxy list for a feedback bottom sheet: a 16dp-inset top divider, one toggleable row
 * per option, a free-text field and a 40-height spacer. An extra 32-height spacer is added only
 * while isSelectionEmpty is true. Assigning options, focusTextField or isSelectionEmpty triggers a
 * rebuild. Clicks and typing update selectedItems and otherReasonText in place without rebuilding,
 * so the owner reads them directly.
 */
package com.quadator.planner.batchrating.controllers

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.planner.R
import com.quadator.planner.batchrating.BatchRatingOptionCheckedListener
import com.quadator.planner.batchrating.DateHelper
import com.quadator.planner.batchrating.model.BatchRatingBSItemModel_
import com.quadator.planner.batchrating.model.BatchRatingBSTextModel_

class BatchRatingBSController(
    private val context: Context,
    private val checkChangedListener: BatchRatingOptionCheckedListener
) :
    AsyncEpoxyController() {


    /**
     * Handed to the text field model's requestFocus on every build.
     */
    var focusTextField: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isSelectionEmpty: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Only reassigning the list rebuilds; mutating it in place does not.
     */
    var options: MutableList<Option> = mutableListOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    val selectedItems: MutableSet<Int?> = mutableSetOf()
    var otherReasonText: String = ""

    override fun buildModels() {
        Divider_()
            .id("bottom_divider")
            .height(1f)
            .onBind { _, view, _ ->
                // Inset the divider horizontally by 16dp on both sides
                (view.root.layoutParams as RecyclerView.LayoutParams).apply {
                    this.marginEnd =
                        context.resources.getDimensionPixelOffset(R.dimen.dp_16)
                    this.marginStart =
                        context.resources.getDimensionPixelOffset(R.dimen.dp_16)

                    // Reassigning layoutParams makes the view apply the changed margins.
                    view.root.layoutParams = this
                }
            }
            .color(
                context.getColorFromAttr(
                    attr = R.attr.supportingColorDivider
                )
            )
            .addTo(this)

        for (option in options) {
            BatchRatingBSItemModel_()
                .id(option.id)
                .data(DateHelper.mapToSmallSelectionListItem(option))
                .onClick {
                    // remove returns false when the id was absent, so a first click adds it and a
                    // second click removes it, before the listener is told.
                    if(!selectedItems.remove(option.id)){
                        selectedItems.add(option.id)
                    }
                    checkChangedListener.onFeedbackToggled(option.id)
                }.addTo(this)
        }
        BatchRatingBSTextModel_()
            .id("text_field_model")
            .requestFocus(focusTextField)
            .onTextChange {
                // Assumes the text field never reports null text.
                otherReasonText = it!!
            }.addTo(this)
        Divider_()
            .id("spacing")
            .height(40f).addTo(this)
        // The 32-height spacer sits below the 40-height one and exists only while isSelectionEmpty
        // is set.
        Divider_().id("spacing_error").height(32f).addIf(isSelectionEmpty, this)
    }
}
