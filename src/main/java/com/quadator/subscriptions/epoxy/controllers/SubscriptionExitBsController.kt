/*
 * Renders a bottom sheet of exit reasons from a list of sealed data items and keeps exactly one
 * reason selected. Each build walks data in order, turning spacing, header and list entries into
 * Epoxy models, and adds a text field directly after the custom-text entry while it is selected. A
 * tap runs onItemSelection, which replaces data with a re-selected copy and rebuilds, then
 * clickHandler is told a reason was chosen.
 */
package com.quadator.subscriptions.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.subscriptions.data.local.SubscriptionExitBsControllerData
import com.quadator.subscriptions.epoxy.models.commonModels.SubscriptionsSpacingModel_
import com.quadator.subscriptions.epoxy.models.subscriptionExitNudgeModels.ExitNudgeBsHeader_
import com.quadator.subscriptions.epoxy.models.subscriptionExitNudgeModels.ExitNudgeListItem_
import com.quadator.subscriptions.epoxy.models.subscriptionExitNudgeModels.ExitNudgeTextInput_
import com.quadator.subscriptions.interfaces.SubscriptionExitNudgeClickHandler
import com.quadator.subscriptions.interfaces.SubscriptionExitNudgeClickTypes

class SubscriptionExitBsController(
    val clickHandler: SubscriptionExitNudgeClickHandler
) : AsyncEpoxyController() {

    /**
     * Has no setter hook, so callers request a build after assigning it; onItemSelection swaps in
     * a new list rather than changing entries in place.
     */
    var data: List<SubscriptionExitBsControllerData>? = null
    var otherReasonText: String = ""

    override fun buildModels() {
        data?.forEach { item ->
            when (item) {
                is SubscriptionExitBsControllerData.SubscriptionSpacingData -> {
                    SubscriptionsSpacingModel_()
                        .id(item.id)
                        .spacingHeight(item.height)
                        .addTo(this)
                }
                is SubscriptionExitBsControllerData.ListItem -> {
                    ExitNudgeListItem_()
                        .id(item.id)
                        .data(item)
                        .onClick {
                            // Selection is applied before the handler is notified, so the handler
                            // sees the updated data; the handler is still called when the tapped
                            // entry was already selected.
                            onItemSelection(item)
                            clickHandler.onClicked(
                                SubscriptionExitNudgeClickTypes.ON_REASON_SELECTED,
                                null
                            )

                        }
                        .addTo(this)

                    // Its id is derived from the entry id, e.g. "other" gives "other_text_input",
                    // and it is filled from otherReasonText on every rebuild.
                    if (item.isCustomTextItem && item.isSelected) {
                        ExitNudgeTextInput_()
                            .id("${item.id}_text_input")
                            .data(otherReasonText)
                            .onTextChange {
                                // Rebuilding after each change pushes the stored text back into
                                // the field's model.
                                otherReasonText = it!!
                                requestModelBuild()
                            }.addTo(this)
                    }
                }
                is SubscriptionExitBsControllerData.HeaderItem -> {
                    ExitNudgeBsHeader_()
                        .id(item.id)
                        .data(item)
                        .addTo(this)
                }
            }

        }
    }

    /**
     * Selection is keyed on listItemId: with entries A and B where B is selected, tapping A yields
     * A selected and B cleared.
     */
    private fun onItemSelection(item: SubscriptionExitBsControllerData.ListItem) {

        val selectedItemData = data?.firstOrNull {
            it is SubscriptionExitBsControllerData.ListItem &&
                    it.listItemId == item.listItemId
        }

        // Tapping the entry that is already selected leaves data untouched and skips both the
        // rebuild and the scroll request.
        if (selectedItemData is SubscriptionExitBsControllerData.ListItem &&
            selectedItemData.isSelected
        ) {
            return
        }
        data = data?.map {
            when (it) {
                is SubscriptionExitBsControllerData.ListItem -> {
                    if (it.listItemId == item.listItemId) {
                        it.copy(
                            isSelected = true
                        )
                    } else {
                        it.copy(
                            isSelected = false
                        )
                    }
                }
                is SubscriptionExitBsControllerData.HeaderItem -> {
                    it.copy()
                }
                is SubscriptionExitBsControllerData.SubscriptionSpacingData -> {
                    it.copy()
                }

            }
        }
        requestModelBuild()
        // Only the custom-text entry sends SCROLL_BOTTOM, and it does so after the rebuild has
        // been requested.
        if (item.isCustomTextItem) {
            clickHandler.onClicked(
                SubscriptionExitNudgeClickTypes.SCROLL_BOTTOM,
                null
            )
        }
    }

}
