/*
 * Describes a topic group that Moshi's generated adapter reads from JSON. Every property is
 * nullable and defaults to null, so any subset of the eight keys may be absent.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * These defaults are what let TopicGroupJsonAdapter use its mask-driven constructor path whenever
 * a key is missing.
 */
@JsonClass(generateAdapter = true)
data class TopicGroup(@Json(name = "color") val color : String? = null,
                      @Json(name = "description") val description : String? = null,
                      @Json(name = "level") val level : Int? = null,
                      @Json(name = "name") val name : String? = null,
                      @Json(name = "parent") val parent : Parent? = null,
                      @Json(name = "permalink") val permalink : String? = null,
                      @Json(name = "title") val title : String? = null,
                      @Json(name = "uid") val uid : String? = null,)
