/*
 * Holds a batch template's uid and name, both nullable and mutable.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchTemplate(
    @Json(name = "uid") var uid: String?,
    @Json(name = "name") var name: String?,
)
