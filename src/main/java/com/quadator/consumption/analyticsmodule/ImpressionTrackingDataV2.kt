/*
 * Value record of one impression: entity and content type, object id and name, horizontal and
 * vertical slots, page session, and view and click counts; the private lpss still counts in
 * equality.
 */
package com.quadator.consumption.analyticsmodule

data class ImpressionTrackingDataV2(
    val entityType: String?,
    val entityContentType: String?,
    val objectUID: String?,
    val objectName: String?,
    val horizontalSlotNumber: Int?,
    val verticalSlotNumber: Int?,
    val pageSessionId: String,
    val viewsCount: Int?,
    val clickCount: Int?,
    private val lpss: String? = null,
    val blockNumber: Int? = null,
    val selectedFilter: String? = null,
)
