/*
 * Returns a new, empty LinkedList on each call, typed to hold paged planner lists in first-in,
 * first-out order.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.paging.PagedList
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem
import java.util.LinkedList

internal object PlannerUiUpdateQueueFactory : () -> LinkedList<PagedList<PlannerItem>> {
    override fun invoke(): LinkedList<PagedList<PlannerItem>> {
        return LinkedList()
    }
}
