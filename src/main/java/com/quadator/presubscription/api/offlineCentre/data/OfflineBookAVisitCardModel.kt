/*
 * Holds a card's title, list of Offering rows, button text, footer text and a loading flag
 * defaulting to false.
 */
package com.quadator.presubscription.api.offlineCentre.data

data class OfflineBookAVisitCardModel(
    val cardTitle: String?,
    val visitCardProperties: List<Offering>?,
    val buttonCtaText: String?,
    val footerText: String?,
    val isButtonLoading: Boolean = false
)
