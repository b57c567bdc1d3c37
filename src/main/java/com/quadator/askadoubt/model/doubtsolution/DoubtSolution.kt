/*
 * Models a doubt with its attachments, solutions, state, subject, timestamp, estimated time, daily
 * doubt counters and subscription flags. Every field is nullable with a null default, so any key
 * missing from the JSON leaves its field null. @Json maps the snake_case keys onto camelCase
 * properties.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.askadoubt.model.mydoubts.Attachment
import com.quadator.askadoubt.model.mydoubts.Subject

/**
 * The key allow_subject_update maps to allowUpdateSubject, with its words in a different order.
 */
@JsonClass(generateAdapter = true)
data class DoubtSolution(
    val attachments: List<Attachment>? = null,
    val solutions: List<Solution>? = null,
    val state: String? = null,
    val subject: Subject? = null,
    val tag: String? = null,
    val timestamp: Long? = null,
    val uid: String? = null,
    @Json(name = "ask_to_educator")
    val askToEducator: Boolean? = null,
    val eta: Duration? = null,
    @Json(name = "daily_remaining_doubts_count")
    val dailyRemainingDoubtsCount: Int? = null,
    @Json(name = "daily_total_doubts_count")
    val dailyTotalDoubtsCount: Int? = null,
    @Json(name = "daily_remaining_open_doubts_count")
    val dailyRemainingOpenDoubtsCount: Int? = null,
    @Json(name = "daily_total_open_doubts_count")
    val dailyTotalOpenDoubtsCount: Int? = null,
    val subscription: Subscription? = null,
    @Json(name = "asd_state")
    val asdState: String? = null,
    @Json(name = "allow_subject_update")
    val allowUpdateSubject: Boolean? = null,
) {

    /**
     * Each flag stays null when its key is absent, and with_instant_solutions is read into
     * isInstantSolution.
     */
    @JsonClass(generateAdapter = true)
    data class Subscription(
        val cta: Boolean? = null,
        @Json(name = "with_instant_solutions")
        val isInstantSolution: Boolean? = null,
        @Json(name = "upgrade_to_iconic")
        val upgradeToIconic: Boolean? = null,
    )
}
