/*
 * Builds impression records with the same fixed labels for two sources: the rating card response
 * and a rating-change click.
 */
package com.quadator.discover.helper

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.core.util.orZero
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.RatingCardResponse

fun RatingCardResponse.mapToImpressionData(
    position: Int?,
    sectionIndex: Int?,
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Free Experience Rating",
        entityUid = "Free Experience Rating",
        cardType = "card",
        pageNo = position.sanitized(),
        lpss = "Free Experience Rating",
        blockNumber = sectionIndex,
    )
}

fun DiscoveryApiBlocks.RatingChangeClick.mapToImpressionData(
    position: Int?,
    sectionIndex: Int?,
): ImpressionTrackingData {
    // Unlike the response mapping, pageNo is derived here. A null position becomes 0 and integer
    // division by 5 groups positions, so position 12 gives page 2 and positions 0 to 4 give page
    // 0.
    return ImpressionTrackingData(
        entityType = "Free Experience Rating",
        entityUid = "Free Experience Rating",
        cardType = "card",
        pageNo = position.orZero() / 5,
        lpss = "Free Experience Rating",
        blockNumber = sectionIndex,
    )
}
