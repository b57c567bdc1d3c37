/*
 * Describes an upcoming combat entry with name, uid, rating, score, nested quiz details, and a
 * start time kept as a raw string.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.Json

data class CombatUpcomingDetails(
    @Json(name = "name") val name: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "starts_at") val startsAt: String?,
    @Json(name = "rating") val rating: Int?,
    @Json(name = "score") val score: Int?,
    @Json(name = "quiz_details") val quizDetail: CombatQuizDetail?,
)
