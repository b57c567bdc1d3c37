/*
 * UpdateCheckResult case carrying a GenericPlannerItem; equality depends on that item.
 */
package com.quadator.planner.workers.data

import com.quadator.planner.api.data.local.GenericPlannerItem

data class TransformAndDeleteExisting(val dbItem:GenericPlannerItem) :UpdateCheckResult()
