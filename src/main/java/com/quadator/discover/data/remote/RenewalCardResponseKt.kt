package com.quadator.discover.data.remote

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized

/**
 * All tracking fields are fixed strings except contentUid, which comes from subsPlan after
 * sanitized().
 */
fun RenewalCardResponse.mapToImpressionData(subsPlan: Int?, subsCode: Int?): ImpressionTrackingData{
    val text = "Renewal Card"
    return ImpressionTrackingData(
        listingTag = "Learner Renewal",
        tag = "Learner Renewal",
        contentType = "card",
        contentUid = subsPlan.sanitized(),
        contentDescription = text,
    )
}
