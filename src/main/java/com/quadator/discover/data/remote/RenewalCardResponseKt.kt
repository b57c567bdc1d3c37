/*
 * Turns a renewal card into an impression tracking record for analytics.
 */
package com.quadator.discover.data.remote

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized

/**
 * Every label is a fixed string; only subsPlan varies, passed through sanitized() to become
 * pageNo.
 */
fun RenewalCardResponse.mapToImpressionData(subsPlan: Int?, subsCode: Int?): ImpressionTrackingData{
    val text = "Renewal Card"
    return ImpressionTrackingData(
        entityType = "Learner Renewal",
        entityUid = "Learner Renewal",
        cardType = "card",
        pageNo = subsPlan.sanitized(),
        lpss = text,
    )
}
