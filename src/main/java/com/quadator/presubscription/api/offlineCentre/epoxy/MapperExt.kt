/*
 * Converts a nullable list of InfoDesc into info item data, returning null for a null list and
 * empty text for null entries.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy

import com.quadator.presubscription.api.offlineCentre.data.InfoDesc
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreDescriptionInfoItemData

fun List<InfoDesc?>?.mapToOfflineInfoItems(): List<OfflineCentreDescriptionInfoItemData>? = this?.map {
    OfflineCentreDescriptionInfoItemData(
        it?.text.orEmpty(),
        it?.featureIcon
    )
}
