/*
 * Holds a doubt-solution response that Moshi parses with generated adapters, including a nested
 * Subscription; every field is nullable with a null default, so keys missing from the JSON stay
 * null instead of failing the parse.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.aadmodel.mydoubts.Attachment
import com.quadator.consumption.entitiesModule.aadmodel.mydoubts.Subject

@JsonClass(generateAdapter = true)
data class DoubtSolution(
    val attachments: List<Attachment>? = null,
    val solutions: List<Solution>? = null,
    val state: String? = null,
    val subject: Subject? = null,
    val tag: String? = null,
    val timestamp: Long? = null,
    val uid: String? = null,
    @Json(name = "ask_to_educator") val askToEducator: Boolean? = null,
    val eta: Duration? = null,
    @Json(name = "daily_remaining_doubts_count") val dailyRemainingDoubtsCount: Int? = null,
    @Json(name = "daily_total_doubts_count") val dailyTotalDoubtsCount: Int? = null,
    @Json(name = "daily_remaining_open_doubts_count") val dailyRemainingOpenDoubtsCount: Int? = null,
    @Json(name = "daily_total_open_doubts_count") val dailyTotalOpenDoubtsCount: Int? = null,
    val subscription: Subscription? = null,
) {
    /**
     * The key with_instant_solutions fills isInstantSolution, while cta keeps its JSON name
     * unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class Subscription(
        val cta: Boolean? = null,
        @Json(name = "with_instant_solutions") val isInstantSolution: Boolean? = null,
    )
}
