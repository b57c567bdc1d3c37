/*
 * Pairs a centre's display name with its identifier; either may be null.
 */
package com.quadator.presubscription.offlineCentre.model

data class BookVisitCentresModel(
    val centreName: String?,
    val centreUid: String?,
)
