/*
 * Holds an access-check response: the checked resource string and per-action permission flags,
 * with every field nullable and defaulting to null when absent.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TSCheckUserAccessStoreResponse (
    @Json(name = "action_allowed")
    val actionAllowed: ActionAllowed? = null,

    @Json(name = "resource")
    val resource: String? = null
){
    /**
     * Flag keys match the TSUserStoreCheckType values.
     */
    @JsonClass(generateAdapter = true)
    data class ActionAllowed (
        @Json(name = "Programme:TestSeriesView")
        val programmeView: Boolean? = null,

        @Json(name = "Quiz:Join")
        val quizJoin: Boolean? = null,

        @Json(name = "DPP:Join")
        val dppJoin: Boolean? = null
    )
}
