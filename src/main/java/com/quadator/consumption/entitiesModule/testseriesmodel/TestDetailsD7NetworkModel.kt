/*
 * Wraps one optional test_detail object, which stays null when the key is absent.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestDetailsD7NetworkModel(
    @Json(name = "test_detail")
    val test_detail: TestDetailsNetworkModel?
)
