/*
 * Builds one plan row per subscription entry, using each entry's list index as its model id.
 */
package com.quadator.checkout.epoxycontrollers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.epoxymodels.PlanModel_

class SubscriptionsController : AsyncEpoxyController() {

    /**
     * Assigning this does not rebuild by itself; a null list yields no rows.
     */
    var item: List<SubscriptionData>? = null

    override fun buildModels() {
        item?.forEachIndexed { index, data ->
            PlanModel_()
                    .id(index)
                    .data(data)
                    .addTo(this)
        }
    }
}
