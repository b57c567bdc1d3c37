/*
 * Contract for saving placeholder planner cards over a date range for one goal.
 */
package com.quadator.planner.workers

import java.util.Date

interface InitialWorkerManagerInterface {
    suspend fun insertEmptyData(startDate: Date, endDate: Date, goalId: String): List<Long>
}
