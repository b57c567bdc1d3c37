/*
 * Forwards a platform goal flag into the data source's shared flow on the IO dispatcher. The
 * caller stays suspended until the emit call returns.
 */
package com.quadator.planner.calendar.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarDrawerPlatformGoalUseCase(private val dataSource: CalendarDrawerPlatformGoalDataSource) {

  suspend fun platformGoal(isPlatformGoal: Boolean) {
    withContext(Dispatchers.IO) {
      dataSource.platformGoal.emit(isPlatformGoal)
    }
  }
}
