/*
 * Holds one planner item with its goal, type, timing, status and rank; courseType defaults to 1
 * when it is not passed.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import java.util.Date

data class GenericPlannerItem(val itemUid: String,val goalUid: String,val isOriginal: Boolean,
                              val itemType: Int, val itemDetails: String, val duration: Long,
                              val isActive: Boolean, val status: Int, val startDate: Date,
                              val endDate: Date, val rank: Int, val courseType: Int = 1)
