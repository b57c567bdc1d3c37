package com.quadator.consumption.entitiesModule.offlineGlo

import com.squareup.moshi.JsonClass

/**
 * Both ids are optional, and either may be null on its own.
 */
@JsonClass(generateAdapter = true)
data class RedirectionGoalInfo(
    val goalUid: String?,
    val offlineOptionUid: String?
)
