package com.quadator.presubscription.model

import com.quadator.consumption.entitiesModule.platformBatches.PlatformBatchesHeaderFeaturesModel
import com.quadator.consumption.entitiesModule.platformBatches.PlatformBatchesHeaderResponseModel

/**
 * A missing feature list stays null instead of becoming empty; the CTA text and both images fall
 * back to null when absent.
 */
fun PlatformBatchesHeaderResponseModel.toPlatformBatchHeaderDataModel() = PlatformBatchHeaderDataModel(
    title = title,
    features = features?.map { it.toPlatformBatchValueProp() },
    ctaText = cta?.label,
    enrolledStateImage = appImageUrl?.default,
    purchaseStateImage = appRightImageUrl?.default
)

fun PlatformBatchesHeaderFeaturesModel.toPlatformBatchValueProp() =
    PlatformBatchValueProp(
        title = title,
        subtitle = subTitle,
        iconUrl = urls?.default
    )
