/*
 * Signals a calendar drawer data refresh by emitting true into the data source's shared flow on
 * the IO dispatcher.
 */
package com.quadator.planner.calendar.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarDrawerDataRefreshUseCase(private val dataSource: CalendarDrawerDataRefreshDataSource) {

  suspend fun syncDrawerData() {
    withContext(Dispatchers.IO) {
      dataSource.syncDrawerData.emit(true)
    }
  }
}
