package com.quadator.discover.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.discover.data.remote.AchieversCardResponse
import com.quadator.discover.epoxy.model.AchieversCardV2ItemModel_
import com.quadator.discover.helper.mapToAchieverCardV2ItemData

class AchieversCardItemController constructor(
      private val imageLoader: ImageLoader,

) : AsyncEpoxyController() {

    var achieversList: List<AchieversCardResponse.AchieversCardResponseItem?>? = null
    var onAchieverCTAClick: ((AchieversCardResponse.ExtraInfo, String) -> Unit)? = null
    var onAchieverItemClick: ((Boolean) -> Unit)? = null
    override fun buildModels() {
        // Each card's id is its index in the list, so cards are matched by position across
        // rebuilds rather than by content.
        achieversList?.forEachIndexed { index: Int, item: AchieversCardResponse.AchieversCardResponseItem? ->
            AchieversCardV2ItemModel_()
                .id(index)
                .data(item?.let { mapToAchieverCardV2ItemData(it) })
                .onAchieverCTAClick(onAchieverCTAClick)
                .onAchieverItemClick(onAchieverItemClick)
                .imageLoader(imageLoader)
                .addTo(this)
        }
    }
}
