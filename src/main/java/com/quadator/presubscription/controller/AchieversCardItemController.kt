/*
 * Builds an Epoxy list of achiever cards from a list of Datum, and versionType picks which of two
 * card models is used. Callers set achieversList, the two click callbacks and versionType, then
 * trigger a model build. Each datum becomes one model whose id is its position in the list, and
 * all models share the injected image loader.
 */
package com.quadator.presubscription.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.presubscription.model.AchieversCardItemModel_
import com.quadator.presubscription.model.AchieversCardV2ItemModel_

class AchieversCardItemController(
    private val imageLoader: ImageLoader
) : EpoxyController() {

    lateinit var achieversList: List<Datum>
    var onAchieverCTAClick: ((ExtraBlockInfo, String) -> Unit)? = null
    var versionType: String? = null
    var onAchieverItemClick: ((Boolean) -> Unit)? = null
    override fun buildModels() {
        // Skips building until achieversList has been assigned, because reading an uninitialised
        // lateinit property would throw.
        if (!::achieversList.isInitialized) return
        // Only this exact string selects the V2 cards, so null or any other value falls through to
        // the original card layout.
        if (versionType == "achievement_story_V2") {
            achieversList.forEachIndexed { index, datum ->
                AchieversCardV2ItemModel_()
                    .id(index)
                    .achieverCardData(datum)
                    .onAchieverCTAClick(onAchieverCTAClick)
                    .onAchieverItemClick(onAchieverItemClick)
                    .imageLoader(imageLoader)
                    .addTo(this)
            }
        } else {
            // Unlike the V2 card, the original card also receives its own index and the list size;
            // for example, the third of five items gets index 2 and size 5.
            achieversList.forEachIndexed { index, datum ->
                AchieversCardItemModel_()
                    .id(index)
                    .achieverCardData(datum)
                    .currentIndex(index)
                    .onAchieverCTAClick(onAchieverCTAClick)
                    .listSize(achieversList.size)
                    .imageLoader(imageLoader)
                    .onAchieverItemClick(onAchieverItemClick)
                    .addTo(this)
            }
        }
    }
}
