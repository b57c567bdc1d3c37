/*
 * Groups a title, a subtitle and an optional image record into one feature entry.
 */
package com.quadator.consumption.entitiesModule.platformBatches

data class PlatformBatchesHeaderFeaturesModel(
    val title: String?,
    val subTitle: String?,
    val urls: PlatformBatchesFeaturesImageModel?
)
