/*
 * Mutable pair of a current and a next GenericPlannerItem; either can be reassigned.
 */
package com.quadator.planner.workers.helper

import com.quadator.planner.api.data.local.GenericPlannerItem

data class ModeTransformerItem(
    var currentItem: GenericPlannerItem,
    var nextItem: GenericPlannerItem
)
