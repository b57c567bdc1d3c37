/*
 * Holds one streak or badge entry read from JSON, with every field but uid allowed to be null;
 * only uid has no @Json, so its key matches the property name.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class Streak(
    val uid : String,
    @Json(name = "name")
    val name : String?,
    @Json(name = "description")
    val description : String?,
    @Json(name = "badge_type")
    val badgeType  : Int?,
    @Json(name = "value")
    val value : Int?,
    @Json(name = "rank")
    val rank : Int?,
    @Json(name = "icon")
    val icon : String?,
    @Json(name = "count")
    val count : Int?,
    @Json(name = "unlock_date")
    val unlockDate : String?,
    @Json(name = "unlocked")
    val unlocked : Boolean?
)
