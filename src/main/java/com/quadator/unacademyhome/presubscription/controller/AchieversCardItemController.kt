/*
 * Builds one achiever card model for each entry of achieversList. Every card shares the image
 * loader and both click callbacks, and also gets its index and the list size so it knows where it
 * sits, for example index 2 of 4.
 */
package com.quadator.unacademyhome.presubscription.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.unacademyhome.presubscription.model.AchieversCardItemModel_

class AchieversCardItemController(private val imageLoader: ImageLoader) : EpoxyController() {
    lateinit var achieversList: List<Datum>
    var onAchieverCTAClick: ((ExtraBlockInfo, String) -> Unit)? = null
    var onAchieverItemClick: ((isOnResume: Boolean) -> Unit)? = null
    override fun buildModels() {
        // Nothing is built until achieversList is assigned, because reading an unassigned lateinit
        // property would throw.
        if (::achieversList.isInitialized.not())
            return
        achieversList.forEachIndexed { index, achieversItem ->
            AchieversCardItemModel_()
                .id(index).achieverCardData(achieversItem)
                .currentIndex(index).onAchieverCTAClick(onAchieverCTAClick)
                .listSize(achieversList.size)
                .imageLoader(imageLoader).onAchieverItemClick(onAchieverItemClick)
                .addTo(this)
        }
    }
}
