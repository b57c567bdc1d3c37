/*
 * Quiz summary nested in CombatUpcomingDetails under quiz_details. All six fields are nullable,
 * and max_duration binds to maxDuration.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.Json

data class CombatQuizDetail(
    @Json(name = "uid") val uid: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "section") val section: Int?,
    @Json(name = "questions") val questions: Int?,
    @Json(name = "duration") val duration: Int?,
    @Json(name = "max_duration") val maxDuration: Int?,
)
