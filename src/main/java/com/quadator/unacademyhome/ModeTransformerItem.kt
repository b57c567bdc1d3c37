/*
 * Pairs a current planner item with the item after it.
 */
package com.quadator.unacademyhome

import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem

internal data class ModeTransformerItem(var currentItem: GenericPlannerItem, var nextItem: GenericPlannerItem)
