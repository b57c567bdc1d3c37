/*
 * Pairs a nullable numeric id with a nullable display label.
 */
package com.quadator.consumption.entitiesModule.platformBatches

data class PlatformBatchesHeaderCTAModel(
    val id: Long?,
    val label: String?
)
