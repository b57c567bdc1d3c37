/*
 * Turns a list of mixed combo-selection entries into Epoxy models, choosing a model type for each
 * entry subclass. Taps are forwarded to the injected ComboClickHandler along with a
 * ComboClickTypes value. Callers fill epoxyData and then set selectedItem, whose setter calls
 * requestModelBuild, because assigning epoxyData alone schedules no build. As an
 * AsyncEpoxyController, it may run buildModels off the main thread, so the list should not be
 * changed while a build is pending.
 */
package com.quadator.subscriptions.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData.ComboHeaderItem
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData.SpacingItem
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData.SubscriptionComboItem
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData.SubscriptionSelectedItem
import com.quadator.subscriptions.epoxy.models.comboSelectionModels.ComboSelectionHeaderModel_
import com.quadator.subscriptions.epoxy.models.comboSelectionModels.ComboSubscriptionModel_
import com.quadator.subscriptions.epoxy.models.comboSelectionModels.SelectedSubscriptionModel_
import com.quadator.subscriptions.epoxy.models.commonModels.SubscriptionsSpacingModel_
import com.quadator.subscriptions.interfaces.ComboClickHandler
import com.quadator.subscriptions.interfaces.ComboClickTypes

class SubscriptionComboController(private val clickHandler: ComboClickHandler) :
    AsyncEpoxyController() {

    /**
     * This list is read on each build, and null yields no models. Entries whose shouldShow is
     * false are skipped through addIf, so hiding an entry needs only a rebuild, not a list change.
     */
    var epoxyData: List<SubscriptionComboControllerData>? = null

    var selectedItem: SubscriptionSelectedItem? = null
        set(value) {
            field = value
            // The setter rebuilds even when the same item is assigned again, and buildModels
            // itself reads only epoxyData.
            requestModelBuild()
        }

    override fun buildModels() {
        epoxyData?.forEach { _data ->
            when (_data) {
                is SubscriptionSelectedItem -> {
                    SelectedSubscriptionModel_()
                        .id(_data.id)
                        .data(_data)
                        .onRemoveAddOn {
                            // The remove callback passes the selected entry itself, so the handler
                            // knows which entry was removed.
                            clickHandler.onClicked(
                                ComboClickTypes.ON_COMBO_REMOVE,
                                _data
                            )
                        }
                        .addIf(_data.shouldShow, this)
                }

                is SubscriptionComboItem -> {
                    ComboSubscriptionModel_()
                        .id(_data.id)
                        .data(_data)
                        .onClick {
                            clickHandler.onClicked(
                                ComboClickTypes.ON_COMBO_ADD,
                                _data
                            )
                        }
                        .addIf(_data.shouldShow, this)

                    // Each combo card is followed by a 16f gap that shares its visibility. The
                    // suffixed id keeps the gap distinct from the card's own id, which Epoxy needs
                    // in order to diff the models.
                    SubscriptionsSpacingModel_()
                        .id("${_data.id}_spacing")
                        .spacingHeight(16f)
                        .addIf(_data.shouldShow, this)
                }

                is ComboHeaderItem -> {
                    ComboSelectionHeaderModel_()
                        .id(_data.id)
                        .data(_data)
                        .onClick {
                            // The header tap carries no entry, only the CHANGE_DURATION type.
                            clickHandler.onClicked(
                                ComboClickTypes.CHANGE_DURATION,
                                null
                            )
                        }
                        .addIf(_data.shouldShow, this)
                }

                is SpacingItem -> {
                    SubscriptionsSpacingModel_()
                        .id(_data.id)
                        .spacingHeight(_data.height)
                        .addIf(_data.shouldShow, this)
                }

                else -> {}
            }
        }
    }
}
