/*
 * Builds impression analytics records for the free LMP mentorship session card. The view builder
 * and the click builder currently produce identical records from the same inputs.
 */
package com.quadator.discover.helper

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.discover.data.remote.LmpFreeSessionResponse

const val LMP_ENTITY_UID = "Mentor Driven Free LMP session"

fun LmpFreeSessionResponse.mapToImpressionData(
    index: Int?,
    position: Int?,
    pageIndex: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "LMP",
        entityUid = "${LMP_ENTITY_UID}1",
        cardType = "card",
        pageNo = sanitized(index),
        carouselNo = sanitized(position),
        lpss = "Free Mentorship Session",
        blockNumber = pageIndex
    )
}

fun LmpFreeSessionResponse.mapToClickImpressionData(
    index: Int?,
    position: Int?,
    pageIndex: Int?
): ImpressionTrackingData {
    // The fields are identical to the view record, so a click record cannot be told apart from a
    // view record by its content.
    return ImpressionTrackingData(
        entityType = "LMP",
        entityUid = "${LMP_ENTITY_UID}1",
        cardType = "card",
        pageNo = sanitized(index),
        carouselNo = sanitized(position),
        lpss = "Free Mentorship Session",
        blockNumber = pageIndex
    )
}
