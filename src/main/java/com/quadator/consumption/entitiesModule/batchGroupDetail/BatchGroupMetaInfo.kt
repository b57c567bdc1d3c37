/*
 * Holds an optional text and icon, read from the JSON keys of the same names.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.Json

data class BatchGroupMetaInfo(
    @Json(name = "text") val text: String? = null,
    @Json(name = "icon") val icon: String? = null
)
