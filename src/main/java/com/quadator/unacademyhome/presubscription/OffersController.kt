/*
 * Builds one Epoxy model for each offer, with ids taken from list position, then always appends a
 * single FAQ entry, even when offersData is null. Clicks are forwarded to the callback properties
 * set by the owner.
 */
package com.quadator.unacademyhome.presubscription

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.offersModel.OffersData
import com.quadator.unacademyhome.presubscription.model.FaqModel_
import com.quadator.unacademyhome.presubscription.model.OfferItemModel_

class OffersController : EpoxyController() {
    var offersData: List<OffersData>? = null
    var gotoFaqFrag: (() -> Unit)? = null
    var gotoPlanSelectionOffers: ((String, String, String, String,OffersData) -> Unit)? = null

    override fun buildModels() {
        offersData?.forEachIndexed{i: Int, offerItem: OffersData ->
            OfferItemModel_()
                .id("offer_item_$i")
                .data(offerItem)
                .gotoPlanSelectionOffers(gotoPlanSelectionOffers)
                .addTo(this)
        }
        faqItem("faq")
    }

    private fun faqItem(id: String) {
        FaqModel_()
            .id(id)
            .gotoFaqFrag {
                // Uses a null-safe call, so tapping the FAQ entry does nothing while gotoFaqFrag
                // is unset.
                gotoFaqFrag?.invoke()
            }
            .addTo(this)
    }
}
