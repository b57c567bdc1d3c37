package com.quadator.consumption.analyticsmodule

/**
 * Only pageNo must be given; the last three default to null.
 */
data class ImpressionTrackingData(
    val entityType: String?,
    val entityUid: String?,
    val cardType: String?,
    val pageNo: Int,
    val carouselNo: Int? = null,
    val lpss: String? = null,
    val blockNumber: Int? = null,
    val actionPosition: Int? = null,
)
