/*
 * Extension functions that turn Browse More response items into list-row models and analytics
 * impression records. The item's type string decides two things: the start icon of the medium row,
 * and the readable block name from getBlockName. Both impression mappers put that block name into
 * entityUid. The OpenBrowseMore variant uses the block name of its wrapped data item.
 */
package com.quadator.discover.helper

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.discover.R
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.BrowseMoreResponse
import com.quadator.discover.epoxy.model.BrowseMoreCardLargeModel

fun BrowseMoreResponse.Item.toLargeListItem(): BrowseMoreCardLargeModel.BrowseMoreData {
    // The arguments are passed by position, so they must stay in the same order as the
    // BrowseMoreData constructor parameters.
    return BrowseMoreCardLargeModel.BrowseMoreData(type, name, description, imgUrl, blockType)
}

fun BrowseMoreResponse.Item.toMediumListItem(): ListItem.Medium {
    return ListItem.Medium(
        id = type,
        title = name.orEmpty(),
        subText = description,
        imageStart = ImageSource.DrawableSource(
            when (this.type) {
                "OPEN_HOUSE" -> R.drawable.ic_open_house_self_study
                "PRINTED_NOTES" -> R.drawable.ic_printed_notes
                "FREE_LIVE_CLASSES" -> R.drawable.ic_live_classes
                else -> R.drawable.ic_self_study_list_item
            }
        ),
        imageEnd = ImageSource.DrawableSource(
            R.drawable.ic_right_chevron_24
        )
    )
}

fun BrowseMoreResponse.Item.mapToImpressionData(pos: Int?, cardCount: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Browse More",
        entityUid = "Browse More - ${getBlockName()}",
        cardType = "card",
        pageNo = pos.sanitized(),
        lpss = "Browse More",
        carouselNo = cardCount
    )
}

/**
 * Returns a display label for the known type strings and null for any other type.
 */
fun BrowseMoreResponse.Item.getBlockName() = when (type) {
    "EDUCATORS" -> "Top Educators"
    "FREE_LIVE_CLASSES" -> "Free Live Class"
    "BATCHES" -> "Full syllabus batches"
    "PRINTED_NOTES" -> "Quadator Books"
    "COURSES" -> "Courses"
    "OPEN_HOUSE" -> "Open House"
    else -> null
}

fun DiscoveryApiBlocks.OpenBrowseMore.mapToImpressionData(pos: Int?, cardCount: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Browse More",
        entityUid = "Browse More - ${data.getBlockName()}",
        cardType = "card",
        pageNo = pos.orZero() / 5,
        lpss = "Browse More",
        carouselNo = cardCount
    )
}
