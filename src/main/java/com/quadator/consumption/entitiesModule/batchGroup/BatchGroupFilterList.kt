/*
 * Holds the JSON filters array as a nullable list of BatchGroupFilter entries.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchGroupFilterList(
        @Json(name="filters")
        var filters: List<BatchGroupFilter>?
){
}
