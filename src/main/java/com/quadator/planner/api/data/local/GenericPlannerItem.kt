/*
 * A flat planner item record. itemDetails holds JSON text, and itemType decides how toPlannerItem
 * parses it; courseType defaults to 1.
 */
package com.quadator.planner.api.data.local

import java.util.Date

data class GenericPlannerItem(
    val itemUid: String,
    val goalUid: String,
    val isOriginal: Boolean,
    val itemType: Int,
    val itemDetails: String,
    val duration: Long,
    val isActive: Boolean,
    val status: Int,
    val startDate: Date,
    val endDate: Date,
    val rank: Int,
    val courseType: Int = 1,
)
