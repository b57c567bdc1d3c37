/*
 * Same shape as TransformAndDeleteExisting, but a distinct UpdateCheckResult case type.
 */
package com.quadator.planner.workers.data

import com.quadator.planner.api.data.local.GenericPlannerItem

data class TransformAndSaveExisting(val dbItem:GenericPlannerItem) :UpdateCheckResult()
