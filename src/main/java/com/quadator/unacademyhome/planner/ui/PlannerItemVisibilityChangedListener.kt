/*
 * Declares a single callback for reporting a planner card's visibility change, along with its card
 * type, item and position.
 */
package com.quadator.unacademyhome.planner.ui

import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem

interface PlannerItemVisibilityChangedListener {
    fun onVisibilityStateChanged(
        cardType: PlannerCardTypes,
        plannerItem: PlannerItem,
        position: Int,
    )
}
