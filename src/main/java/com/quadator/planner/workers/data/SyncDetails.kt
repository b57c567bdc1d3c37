/*
 * Holds nextCall, items and a private lastItemId that equality still compares.
 */
package com.quadator.planner.workers.data

import com.quadator.planner.api.data.local.GenericPlannerItem

data class SyncDetails(
    val nextCall:String?,
    val itemDetails:List<GenericPlannerItem>,
    private val lastItemId:String?
)
