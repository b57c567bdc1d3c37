/*
 * Gathers a header's title, feature list, call-to-action record and two image records, with every
 * field nullable.
 */
package com.quadator.consumption.entitiesModule.platformBatches

data class PlatformBatchesHeaderResponseModel(
    val title: String?,
    val features: List<PlatformBatchesHeaderFeaturesModel>?,
    val cta: PlatformBatchesHeaderCTAModel?,
    val appImageUrl: PlatformBatchesFeaturesImageModel?,
    val appRightImageUrl: PlatformBatchesFeaturesImageModel?
)
