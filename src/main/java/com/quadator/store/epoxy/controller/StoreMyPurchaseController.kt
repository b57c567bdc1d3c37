/*
 * Shows the user's purchased store items as a flat list of store cards, one model per item.
 * Assigning myPurchaseData schedules a rebuild, and a null list produces no models. Both the card
 * tap and the view-detail tap pass the whole item to the listener, each with its own click type.
 */
package com.quadator.store.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.epoxy.models.StoreItemModel_
import com.quadator.store.interfaces.StoreClickListener
import com.quadator.store.interfaces.StoreClickTypes

class StoreMyPurchaseController(private val listener: StoreClickListener) : AsyncEpoxyController() {

    var myPurchaseData: List<StoreHomeData.StoreItem>? = null
        set(value) {
            field = value
            this.requestModelBuild()
        }

    override fun buildModels() {
        // Ids are only the index plus a suffix, so the models for a given item change whenever the
        // order of the list changes.
        myPurchaseData?.forEachIndexed { index, myPurchase ->
            StoreItemModel_()
                .id("$index my_purchase")
                .data(myPurchase)
                .onCardClick {
                    listener.onClicked(
                        StoreClickTypes.STORE_MY_PURCHASE_CARD_CLICK, myPurchase
                    )
                }
                .onViewDetailClick {
                    listener.onClicked(
                        StoreClickTypes.STORE_MY_PURCHASE_VIEW_SCHEDULE_CLICK, myPurchase
                    )
                }
                .addTo(this)
        }
    }
}
