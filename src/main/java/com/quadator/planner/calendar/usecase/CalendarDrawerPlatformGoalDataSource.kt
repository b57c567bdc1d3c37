/*
 * Holds a shared flow that carries the calendar drawer's platform goal flag.
 */
package com.quadator.planner.calendar.usecase

import kotlinx.coroutines.flow.MutableSharedFlow

class CalendarDrawerPlatformGoalDataSource {
  internal val platformGoal = MutableSharedFlow<Boolean>()
}
