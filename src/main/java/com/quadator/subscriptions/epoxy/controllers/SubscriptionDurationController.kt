/*
 * Renders the subscription-duration picker from a list of header, spacing and duration-card
 * entries, and tracks the selected card by its subscriptionUid. A card tap first updates
 * selectedItem and rebuilds, then reports the tap to the
 * SubscriptionDurationSelectionClickHandler. As a result, the handler already sees the new
 * selection stored here.
 */
package com.quadator.subscriptions.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.subscriptions.data.local.SubscriptionDurationControllerData
import com.quadator.subscriptions.epoxy.models.commonModels.SubscriptionsSpacingModel_
import com.quadator.subscriptions.epoxy.models.durationSelectionModels.SubscriptionDurationSelectionCard_
import com.quadator.subscriptions.epoxy.models.durationSelectionModels.SubscriptionHeader_
import com.quadator.subscriptions.interfaces.SubscriptionDurationClickTypes
import com.quadator.subscriptions.interfaces.SubscriptionDurationSelectionClickHandler

class SubscriptionDurationController(
    val clickHandler: SubscriptionDurationSelectionClickHandler,
) : AsyncEpoxyController() {

    var epoxyData: List<SubscriptionDurationControllerData>? = null

    /**
     * This is a plain property, so assigning it from outside does not rebuild. A later
     * requestModelBuild is needed for the highlight to move.
     */
    var selectedItem: SubscriptionDurationControllerData.SubscriptionDurationItem? = null

    override fun buildModels() {
        epoxyData?.forEach { _data ->
            when (_data) {
                is SubscriptionDurationControllerData.SubscriptionDurationItem -> {
                    // A card counts as selected only when its uid is non-empty and equals the
                    // stored one. An entry with an empty uid is therefore never highlighted, even
                    // when it was the last one tapped.
                    SubscriptionDurationSelectionCard_()
                        .id(_data.id)
                        .data(_data)
                        .onClick {
                            // This call runs before the handler on every tap, and the handler is
                            // notified even when the selection does not change.
                            onItemSelected(_data)
                            clickHandler.onClicked(
                                SubscriptionDurationClickTypes.ON_DURATION_SELECTION,
                                _data,
                            )
                        }
                        .selected(
                            _data.subscriptionUid.isNotEmpty() && _data.subscriptionUid == selectedItem?.subscriptionUid,
                        )
                        .addTo(this)
                }

                is SubscriptionDurationControllerData.SubscriptionSpacingData -> {
                    SubscriptionsSpacingModel_()
                        .id(_data.id)
                        .spacingHeight(_data.height)
                        .addTo(this)
                }

                is SubscriptionDurationControllerData.SubscriptionHeaderData -> {
                    SubscriptionHeader_()
                        .id(_data.id)
                        .data(_data)
                        .addTo(this)
                }

                else -> {}
            }
        }
    }

    private fun onItemSelected(
        item: SubscriptionDurationControllerData.SubscriptionDurationItem,
    ) {
        // Example: with A selected, tapping B stores B and rebuilds. Tapping A again, or a card
        // with an empty uid, changes nothing and skips the rebuild.
        if (item.subscriptionUid.isNotEmpty() && item.subscriptionUid != selectedItem?.subscriptionUid) {
            selectedItem = item
            requestModelBuild()
        }
    }
}
