/*
 * Pairs two lists of planner items, one held as the API-side list and one as the database-side
 * list.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem

data class TransformationList(val onApiItem: List<GenericPlannerItem>, val onDbItem: List<GenericPlannerItem>)
