/*
 * Holds a required uid together with optional color and title strings.
 */
package com.quadator.consumption.entitiesModule.plannerModel

data class PlannerTopicGroup(
        val color: String?,
        val uid: String,
        val title: String?
)
