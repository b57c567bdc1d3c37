/*
 * Carries four nullable text properties read from matching JSON names. With no defaults, every
 * constructor call must pass all four, null included.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopologyInfo(

    @Json(name = "description")
    val description : String?,

    @Json(name = "name")
    val name : String?,

    @Json(name = "title")
    val title : String?,

    @Json(name = "uid")
    val uid : String?

)
