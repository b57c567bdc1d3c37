/*
 * Builds the offers list with Epoxy: one offer row per entry in offersData, each given the
 * plan-selection callback, then a single FAQ entry that is added even when offersData is null or
 * empty.
 */
package com.quadator.presubscription

import com.airbnb.epoxy.EpoxyController
import com.quadator.checkout.api.data.remote.offersModel.OffersData
import com.quadator.presubscription.model.FaqModel_
import com.quadator.presubscription.model.OfferItemModel_

class OffersController : EpoxyController() {

    var offersData: List<OffersData>? = null
    var gotoPlanSelectionOffers: ((String, String, String, String, OffersData) -> Unit)? = null
    var gotoFaqFrag: (() -> Unit)? = null

    override fun buildModels() {
        offersData?.forEachIndexed { index, offersData ->
            OfferItemModel_()
                .id("offer_item_$index")
                .data(offersData)
                .gotoPlanSelectionOffers(gotoPlanSelectionOffers)
                .addTo(this)
        }
        faqItem("faq")
    }

    private fun faqItem(id: String) {
        FaqModel_()
            .id(id)
            .gotoFaqFrag {
                // gotoFaqFrag is read at click time, so assigning it after a build still takes
                // effect, unlike gotoPlanSelectionOffers, which is handed over when the rows are
                // built.
                gotoFaqFrag?.invoke()
            }
            .addTo(this)
    }
}
