/*
 * Models one item read from JSON. The last five properties default to null, and the generated
 * adapter relies on those defaults when their keys are absent.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Reviewer
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopologyInfo

@JsonClass(generateAdapter = true)
data class Datum(
    @Json(name = "icon_url")
    val iconUrl: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "descriptions")
    val descriptions: List<String>?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "reviewer")
    val reviewer: Reviewer? = null,
    @Json(name = "statement")
    val statement: String? = null,
    @Json(name = "subscription_type")
    val subscriptionType: Int? = null,
    @Json(name = "value")
    val topologyInfo: TopologyInfo? = null,
    @Json(name = "video_url")
    val videoUrl: String? = null
)
