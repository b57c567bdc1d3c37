/*
 * Lists the two reasons the planner can show its empty card.
 */
package com.quadator.planner.ui.epoxy.model

sealed class EmptyPlannerType {
    object SetupSkipped : EmptyPlannerType()
    object NoUpcomingSession : EmptyPlannerType()
}
