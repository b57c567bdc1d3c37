/*
 * Converts a referral card response into the referral card's display data and builds its
 * impression record, which uses fixed entity labels.
 */
package com.quadator.discover.helper

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.data.ReferralCardData
import com.quadator.discover.data.remote.ReferralCardResponse

fun ReferralCardResponse.CardDetails.mapToReferralCardData() =
    ReferralCardData(title = header.orEmpty(), subTitle = subHeader.orEmpty(), iconUrl = iconUrl.orEmpty(), btnText = ctaDetails?.label.orEmpty())

/**
 * Block position goes to pageNo and card position to blockNumber, where a null card position stays
 * null.
 */
fun ReferralCardResponse.mapToImpressionData(blockPosition: Int?, cardPosition: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Learner Referral",
        entityUid = "Learner Referral",
        cardType = "card",
        pageNo = blockPosition.sanitized(),
        blockNumber = cardPosition
    )
}
