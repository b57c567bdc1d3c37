/*
 * Renders each SubscriptionData in item as a PlanModel_ keyed by its list index; assigning item
 * does not rebuild by itself, so callers must request a model build afterward.
 */
package com.quadator.unacademyhome.checkout.epoxyControllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.unacademyhome.checkout.epoxyModels.PlanModel_

class SubscriptionsController : AsyncEpoxyController() {
    var item: List<SubscriptionData>? = null

    override fun buildModels() {
        item?.forEachIndexed { idx, data ->
            PlanModel_()
                .id(idx)
                .data(data)
                .addTo(this)
        }
    }
}
