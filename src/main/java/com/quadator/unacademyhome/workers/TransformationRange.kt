/*
 * Holds the items before and after a planner item in two orderings, one API-side and one
 * database-side. Each neighbour is nullable, so a missing neighbour is stored as null.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem

data class TransformationRange(
    val itemBeforeApiItem: GenericPlannerItem?,
    val itemAfterApiItem: GenericPlannerItem?,
    val itemBeforeDbItem: GenericPlannerItem?,
    val itemAfterDbItem: GenericPlannerItem?
)
