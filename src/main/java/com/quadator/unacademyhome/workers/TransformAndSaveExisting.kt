/*
 * An UpdateCheckResult case that carries one planner item, dbItem, for the caller to act on.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem

data class TransformAndSaveExisting(val dbItem: GenericPlannerItem) : UpdateCheckResult()
