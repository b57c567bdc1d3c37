/*
 * Closed set of reasons the planner is empty, each a singleton.
 */
package com.quadator.unacademyhome.planner.ui.models

sealed class EmptyPlannerType {
    object SetupSkipped : EmptyPlannerType()
    object NoUpcomingSession : EmptyPlannerType()
}
