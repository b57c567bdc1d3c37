/*
 * Holds one bookable slot as a display date, an epoch value and an analytics string, each of which
 * may be null.
 */
package com.quadator.presubscription.offlineCentre.model

data class BookVisitSlotModel(
    val slotFormattedDate: String?,
    val slotEpoch: Long?,
    val slotFormatForAnalytics: String?,
)
