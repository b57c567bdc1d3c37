/*
 * Holds a shared flow that carries the signal to refresh calendar drawer data.
 */
package com.quadator.planner.calendar.usecase

import kotlinx.coroutines.flow.MutableSharedFlow

class CalendarDrawerDataRefreshDataSource {
  internal val syncDrawerData = MutableSharedFlow<Boolean>()
}
