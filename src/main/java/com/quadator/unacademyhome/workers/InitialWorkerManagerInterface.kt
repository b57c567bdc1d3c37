/*
 * Inserts a goal's placeholder planner rows across a date range and returns the resulting Long
 * list.
 */
package com.quadator.unacademyhome.workers

import java.util.Date

interface InitialWorkerManagerInterface {
    suspend fun insertEmptyData(initialTime: Date, finalTime: Date, goalId: String): List<Long>
}
