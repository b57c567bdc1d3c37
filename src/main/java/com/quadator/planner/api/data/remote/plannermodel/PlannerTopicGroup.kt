/*
 * Topic group read from JSON, with a required uid and an optional colour and title.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlannerTopicGroup(val color: String?, val uid: String, val title: String?)
