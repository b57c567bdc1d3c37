/*
 * Immutable pair of an option's display text and its Long value.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model

data class PlannerOption(
    val displayText: String,
    val option: Long
) {
}
