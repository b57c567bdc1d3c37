/*
 * Builds one achiever card model per response item, handing each card the CTA and item click
 * callbacks and the image loader. buildModels reads the three public fields, so they must be set
 * before requestModelBuild is called.
 */
package com.quadator.discover.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.discover.data.remote.AchieversCardResponse
import com.quadator.discover.epoxy.model.AchieversCardV2ItemModel
import com.quadator.discover.epoxy.model.AchieversCardV2ItemModel_

class AchieversCardItemController constructor(
      private val imageLoader: ImageLoader,

) : AsyncEpoxyController() {

    /**
     * Null builds no cards; AchieversCardBlockModel sets this list before it requests a build.
     */
    var achieversList: List<AchieversCardResponse.AchieversCardResponseItem?>? = null
    var onAchieverCTAClick: ((AchieversCardResponse.ExtraInfo, String) -> Unit)? = null
    var onAchieverItemClick: ((Boolean) -> Unit)? = null
    override fun buildModels() {
        // Each model's id is its list index, so ids are unique only within one build; a null item
        // still adds a card, with null data.
        achieversList?.forEachIndexed { index: Int, item: AchieversCardResponse.AchieversCardResponseItem? ->
            AchieversCardV2ItemModel_()
                .id(index)
                .data(item?.let { mapToAchieverCardV2ItemData(it) })
                .apply { onAchieverCTAClick = this@AchieversCardItemController.onAchieverCTAClick }
                .onAchieverItemClick(onAchieverItemClick)
                .imageLoader(imageLoader)
                .addTo(this)
        }
    }
}

/**
 * One card per response item: its first entry's icon, with the item's extra info and type for the
 * CTA click.
 */
fun mapToAchieverCardV2ItemData(item: AchieversCardResponse.AchieversCardResponseItem): AchieversCardV2ItemModel.Data {
    return AchieversCardV2ItemModel.Data(
        icon = item.achieversCardDataList?.firstOrNull()?.icon,
        extraInfo = item.extraInfo,
        type = item.type
    )
}
