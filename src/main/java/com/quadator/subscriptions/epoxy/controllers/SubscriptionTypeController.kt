/*
 * Builds the subscription type selection list from epoxyData, mapping each sealed item kind to one
 * Epoxy model and routing taps to clickHandler with a PaymentTypeClickTypes value. Type cards pass
 * their own type so the handler knows which plan was picked; the other taps pass null. A footer, a
 * divider followed by the TTU model, is added after all items when shouldShowTtu is on and the
 * list has entries. Toggling shouldShowTtu rebuilds, but epoxyData has no setter hook, so callers
 * request a build after replacing it.
 */
package com.quadator.subscriptions.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.subscriptions.data.local.SubscriptionTypeControllerData
import com.quadator.subscriptions.epoxy.models.commonModels.SubscriptionsDividerModel_
import com.quadator.subscriptions.epoxy.models.commonModels.SubscriptionsSpacingModel_
import com.quadator.subscriptions.epoxy.models.typeSelectionModels.ComparePlansModel_
import com.quadator.subscriptions.epoxy.models.typeSelectionModels.GoalInformationModel_
import com.quadator.subscriptions.epoxy.models.typeSelectionModels.OfflineCentreModel_
import com.quadator.subscriptions.epoxy.models.typeSelectionModels.PriceHikeBannerModel_
import com.quadator.subscriptions.epoxy.models.typeSelectionModels.SubscriptionTypeSelectionModel_
import com.quadator.subscriptions.epoxy.models.typeSelectionModels.TtuModel_
import com.quadator.subscriptions.interfaces.PaymentTypeClickTypes
import com.quadator.subscriptions.interfaces.PaymentTypeSelectionClickHandler

class SubscriptionTypeController(
    val clickHandler: PaymentTypeSelectionClickHandler
) : AsyncEpoxyController() {

    var epoxyData: List<SubscriptionTypeControllerData>? = null
    var shouldShowTtu = false
        set(value) {
            // Only a real change of the flag requests a build, so setting the same value again
            // does no work.
            if (value != field) {
                requestModelBuild()
            }
            field = value
        }

    override fun buildModels() {
        // Items render in list order and each model takes its id from its item, so those ids
        // should stay distinct within the list for Epoxy.
        epoxyData?.forEach { item ->
            when (item) {
                is SubscriptionTypeControllerData.GoalInformationModel -> {
                    GoalInformationModel_()
                        .id(item.id)
                        .data(item)
                        .addTo(this)
                }
                is SubscriptionTypeControllerData.SubscriptionTypeData -> {
                    SubscriptionTypeSelectionModel_()
                        .id(item.id)
                        .data(item)
                        .onClick {
                            // The item's type is captured per card, so each card reports its own
                            // type on the duration-selection route.
                            clickHandler.onClicked(
                                PaymentTypeClickTypes.GOTO_DURATION_SELECTION_SCREEN,
                                item.type
                            )
                        }
                        .addTo(this)
                }
                is SubscriptionTypeControllerData.OfflineCentreData -> {
                    OfflineCentreModel_()
                        .id(item.id)
                        .data(item)
                        .onClick {
                            clickHandler.onClicked(
                                PaymentTypeClickTypes.ON_FIND_CENTRE_CLICKED,
                                null
                            )
                        }
                        .addTo(this)
                }
                is SubscriptionTypeControllerData.PriceHikeData -> {
                    PriceHikeBannerModel_()
                        .id(item.id)
                        .data(item)
                        .addTo(this)
                }
                is SubscriptionTypeControllerData.SubscriptionComparePlansData -> {
                    // This row takes no item data, only its id and click route.
                    ComparePlansModel_()
                        .id(item.id)
                        .onClick {
                            clickHandler.onClicked(
                                PaymentTypeClickTypes.GOTO_COMPARE_PLAN_SCREEN,
                                null
                            )
                        }
                        .addTo(this)
                }
                is SubscriptionTypeControllerData.SubscriptionDividerData -> {
                    SubscriptionsDividerModel_()
                        .id(item.id)
                        .dividerHeight(item.height)
                        .addTo(this)
                }
                is SubscriptionTypeControllerData.SubscriptionSpacingData -> {
                    SubscriptionsSpacingModel_()
                        .id(item.id)
                        .spacingHeight(item.height)
                        .addTo(this)
                }
            }
        }

        // Both conditions must hold: a null or empty epoxyData hides the footer even when
        // shouldShowTtu is true, e.g. null with the flag on builds nothing at all.
        if (epoxyData?.isNotEmpty() == true && shouldShowTtu) {
            // Fixed ids keep the footer models the same across rebuilds, since they do not depend
            // on the list content.
            SubscriptionsDividerModel_()
                .id("ttu_divider")
                .dividerHeight(8f)
                .addTo(this)

            TtuModel_()
                .id("subscription_ttu_model")
                .onClick {
                    clickHandler.onClicked(PaymentTypeClickTypes.ON_TTU_CLICK, null)
                }.addTo(this)
        }
    }
}
