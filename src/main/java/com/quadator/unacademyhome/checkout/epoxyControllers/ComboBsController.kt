/*
 * Builds the Epoxy list of combo add-ons. Each ComboBsItem_ gets one BundleAddOn, the primary
 * goal's availableOffer, the image loader and the click listener. Set combos and
 * primarySelectedGoal before a model build. A single combo is drawn full width and flagged as the
 * only item; otherwise every combo is drawn at normal width.
 */
package com.quadator.unacademyhome.checkout.epoxyControllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.unacademyhome.checkout.epoxyModels.ComboBsItem_
import com.quadator.unacademyhome.checkout.interfaces.CheckoutClickListener

import java.util.UUID

class ComboBsController(
    private val listener: CheckoutClickListener,
    private val imageLoader: ImageLoader
) : AsyncEpoxyController() {
    /**
     * A null or empty list adds no models, because neither branch of buildModels produces anything
     * for it.
     */
    var combos: List<BundleAddOn>? = null
    var primarySelectedGoal: SubscriptionData? = null
    override fun buildModels() {
        // This is null when no primary goal is set, and it is passed unchanged to every item.
        val offer = primarySelectedGoal?.availableOffer
        // Only exactly one combo takes this branch. Zero, two or more, or a null list fall to the
        // loop below.
        if (combos?.size == 1) {
            ComboBsItem_()
                .id(UUID.randomUUID().toString())
                .data(combos?.get(0))
                .onlyItem(true)
                .shouldHaveFullWidth(true)
                .imageLoader(imageLoader)
                .primaryGoalOfferData(offer)
                .addSelectedCombo(listener)
                .addTo(this)
        } else {
            combos?.forEachIndexed { _, data ->
                ComboBsItem_()
                    .id(UUID.randomUUID().toString())
                    .data(data)
                    .onlyItem(false)
                    .shouldHaveFullWidth(false)
                    .imageLoader(imageLoader)
                    .primaryGoalOfferData(offer)
                    .addSelectedCombo(listener)
                    .addTo(this)
            }
        }
    }
}
