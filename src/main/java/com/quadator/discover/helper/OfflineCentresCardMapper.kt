/*
 * Builds the impression record for the centres card. One fixed label is used for the entity type,
 * uid and lpss, so only the sanitized page number and the block number vary between calls.
 */
package com.quadator.discover.helper

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.discover.data.remote.CentresResponse

fun CentresResponse.mapToImpressionData(
    position: Int?,
    sectionIndex: Int?,
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Quadator Centres",
        entityUid = "Quadator Centres",
        cardType = "card",
        pageNo = position.sanitized(),
        lpss = "Quadator Centres",
        blockNumber = sectionIndex,
    )
}
