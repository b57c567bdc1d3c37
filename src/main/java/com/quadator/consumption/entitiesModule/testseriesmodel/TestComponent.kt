/*
 * Models one test-series section of a JSON response; every property is nullable, so an absent or
 * null key simply leaves it null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire names come from the Json annotations, and total_test_count is kept as text while count and
 * rank are integers.
 */
@JsonClass(generateAdapter = true)
data class TestComponent(
    @Json(name = "id")
    val id: String?,
    @Json(name = "count")
    val count: Int?,
    @Json(name = "heading")
    val heading: String?,
    @Json(name = "total_test_count")
    val total_test_count: String?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "test_series")
    val test_series: List<Result>?,
    @Json(name = "results")
    val results: List<Result>?,
    @Json(name = "educators")
    val educators: List<Author>?,
    @Json(name = "banner")
    val banner: BannerItems?,
    @Json(name = "combat_background")
    val combat_background: CombatBackground?,
    @Json(name = "contest")
    val contest: Contest?,
    @Json(name = "subheading")
    val subheading: String?,
)
