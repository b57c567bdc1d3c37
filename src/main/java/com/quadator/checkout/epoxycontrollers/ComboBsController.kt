/*
 * Builds the combo offer cards for an Epoxy list from the combos and primarySelectedGoal
 * properties, which are read each time a model build runs. Every card gets the same click
 * listener, the same image loader and the primary goal's available offer. The layout flags depend
 * on how many combos there are.
 */
package com.quadator.checkout.epoxycontrollers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.AvailableOffer
import com.quadator.checkout.epoxymodels.ComboBsItem_
import com.quadator.checkout.interfaces.CheckoutClickListener
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import java.util.UUID

class ComboBsController(
    private val listener: CheckoutClickListener,
    private val imageLoader: ImageLoader
) : AsyncEpoxyController() {
    var combos : List<BundleAddOn>? = null
    var primarySelectedGoal : SubscriptionData? = null

    override fun buildModels() {
        // This is null when no goal is selected or the goal has no available offer, and every card
        // then receives null.
        val primaryGoalOfferData: AvailableOffer? = primarySelectedGoal?.availableOffer

        // A single combo is shown full width; several are laid out side by side
        if (combos.isNullOrEmpty().not() && combos?.size == 1) {
            ComboBsItem_()
                .id(UUID.randomUUID().toString())
                .data(combos?.get(0))
                .onlyItem(true)
                .shouldHaveFullWidth(true)
                .imageLoader(imageLoader)
                .primaryGoalOfferData(primaryGoalOfferData)
                .addSelectedCombo(listener)
                .addTo(this)
        } else {
            // This branch is reached with two or more combos, and also with a null or empty list,
            // where nothing is added. For example, three combos give three cards with onlyItem and
            // shouldHaveFullWidth both false.
            combos?.forEach {
                ComboBsItem_()
                    .id(UUID.randomUUID().toString())
                    .data(it)
                    .onlyItem(false)
                    .shouldHaveFullWidth(false)
                    .imageLoader(imageLoader)
                    .primaryGoalOfferData(primaryGoalOfferData)
                    .addSelectedCombo(listener)
                    .addTo(this)
            }
        }
    }
}
