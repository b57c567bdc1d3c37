/*
 * Plain holder pairing a month's schedule map with its month, year and YearMonth.
 */
package com.quadator.batch.helpers

import com.quadator.consumption.entitiesModule.batchScheduleEpoch.BatchScheduleEpoch
import java.time.YearMonth

class BatchEpochData (val month:Int, val year:Int,
                      val data: Map<String, List<BatchScheduleEpoch>>, val yearMonth: YearMonth) {
}
