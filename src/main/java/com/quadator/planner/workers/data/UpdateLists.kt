/*
 * Holds two GenericPlannerItem lists, one named directSaveList and one named deletionList.
 */
package com.quadator.planner.workers.data

import com.quadator.planner.api.data.local.GenericPlannerItem

data class UpdateLists(val directSaveList: List<GenericPlannerItem>,val deletionList:List<GenericPlannerItem>)
