package com.quadator.planner.ui

import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerItem

/**
 * Receives visibility changed events for items in the planner.
 */
interface PlannerItemVisibilityChangedListener {
    /**
     * Invoked when the visibility of the item in the planner is changed.
     * @param cardType the [PlannerCardTypes] of the item at [position]
     * @param item the [PlannerItem] of the item at [position]
     * @param position position of the item
     */
    fun onVisibilityStateChanged(cardType: PlannerCardTypes, item: PlannerItem?, position: Int)
}
