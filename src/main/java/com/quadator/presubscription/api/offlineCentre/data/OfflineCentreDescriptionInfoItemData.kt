/*
 * Holds a title and an optional icon URL, which defaults to null when omitted.
 */
package com.quadator.presubscription.api.offlineCentre.data

data class OfflineCentreDescriptionInfoItemData(
    val title: String,
    val iconUrl: String? = null
)
