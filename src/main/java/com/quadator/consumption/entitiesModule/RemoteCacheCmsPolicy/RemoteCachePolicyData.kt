/*
 * Holds a nullable cache version and a nullable map from string keys to longs, parsed from JSON.
 */
package com.quadator.consumption.entitiesModule.RemoteCacheCmsPolicy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCachePolicyData(
    @Json(name = "cache_version")
    val cacheVersion: Long?,
    @Json(name = "evict_keys")
    val evictKeys: Map<String, Long>?
)
