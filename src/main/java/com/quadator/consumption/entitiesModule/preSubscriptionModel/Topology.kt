/*
 * Holds uid, name and level as non-null values. Unlike its neighbours, it carries no @JsonClass
 * annotation.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json

data class Topology(@Json(name = "uid") val uid : String,
                    @Json(name = "name") val name : String,
                    @Json(name = "level") val level : Int)
