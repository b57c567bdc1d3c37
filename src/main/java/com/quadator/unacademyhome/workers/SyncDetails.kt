/*
 * Holds one sync page's planner items, next-call cursor and last item id.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem

data class SyncDetails(
    val nextCall: String?,
    val itemDetails: List<GenericPlannerItem>,
    private val lastItemId: String?
)
