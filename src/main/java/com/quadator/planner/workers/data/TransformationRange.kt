/*
 * Four nullable GenericPlannerItem slots, before and after, each for the API side and the DB side.
 */
package com.quadator.planner.workers.data

import com.quadator.planner.api.data.local.GenericPlannerItem

data class TransformationRange(
    val itemBeforeApiItem:GenericPlannerItem?,
    val itemAfterApiItem:GenericPlannerItem?,

    val itemBeforeDbItem:GenericPlannerItem?,
    val itemAfterDbItem:GenericPlannerItem?
)
