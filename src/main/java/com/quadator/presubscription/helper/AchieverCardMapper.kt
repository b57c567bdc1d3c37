/*
 * Maps each entry of the Result's data to an AchieversCardData with the first nested item's icon
 * and CTA type and link.
 */
package com.quadator.presubscription.helper

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.presubscription.api.data.AchieversCardData

fun Result.mapToAchieverCardDataList(): List<AchieversCardData>? {
    // Null data yields null, not an empty list.
    return data?.map { datum ->
        val icon = datum.data?.firstOrNull()?.icon
        val ctaDetails = datum.extraBlockInfo?.ctaDetails
        AchieversCardData(
            icon,
            ctaDetails?.ctaType,
            ctaDetails?.ctaLink,
            datum.type
        )
    }
}
