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
) {
    /**
     * The click form that the profile screen logs: the section (source) is the card type, the
     * clicked label (target) the entity uid and its kind (card, button) the entity type; the
     * position is the page number, the section id the carousel number, the referrer page the last
     * primary source section and the credit type (situation) the action position.
     */
    constructor(
        sourceName: String,
        targetName: String,
        targetType: String,
        situationType: Int,
        period: Int,
        referrerPage: String,
        referrerType: Int
    ) : this(
        entityType = targetType,
        entityUid = targetName,
        cardType = sourceName,
        pageNo = referrerType,
        carouselNo = period,
        lpss = referrerPage,
        actionPosition = situationType
    )
}
