/*
 * Holds an image location string and its MIME type, both nullable.
 */
package com.quadator.consumption.entitiesModule.platformBatches

data class PlatformBatchesFeaturesImageModel(
    val default: String?,
    val defaultMimeType: String?
)
