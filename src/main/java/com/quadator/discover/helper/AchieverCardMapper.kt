/*
 * Converts achievers-card responses into presubscription card data and into analytics impression
 * records. The list mapper produces one entry per response element, takes only the first icon of
 * each, and returns null when the response list is null. The two impression mappers build the same
 * fixed-label carousel record from either the remote response or the local discovery block.
 */
package com.quadator.discover.helper

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.AchieversCardResponse
import com.quadator.presubscription.api.data.AchieversCardData

fun AchieversCardResponse.mapToAchieverCardDataList(): List<AchieversCardData>? {
    // Null elements are still mapped and yield an AchieversCardData whose fields are all null.
    return achieversCardResponseList?.map { response ->
        AchieversCardData(
            icon = response?.achieversCardDataList?.firstOrNull()?.icon,
            ctaType = response?.extraInfo?.ctaDetails?.ctaType,
            ctaLink = response?.extraInfo?.ctaDetails?.ctaLink,
            type = response?.type
        )
    }
}

fun AchieversCardResponse.mapToImpressionData(
    schedulePosition: Int?, totalSchedules: Int?, viewDepth: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Our Rankers",
        entityUid = "Our Rankers",
        cardType = "carousel",
        pageNo = schedulePosition.sanitized(),
        carouselNo = totalSchedules.sanitized(),
        lpss = "Our Rankers",
        blockNumber = viewDepth
    )
}

fun DiscoveryApiBlocks.AchieversCard.mapToImpressionData(
    schedulePosition: Int?, totalSchedules: Int?, viewDepth: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Our Rankers",
        entityUid = "Our Rankers",
        cardType = "carousel",
        pageNo = schedulePosition.sanitized(),
        carouselNo = totalSchedules.sanitized(),
        lpss = "Our Rankers",
        blockNumber = viewDepth
    )
}
