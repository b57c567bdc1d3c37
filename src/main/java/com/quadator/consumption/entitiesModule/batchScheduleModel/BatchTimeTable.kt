/*
 * Holds only a nullable list of results under the results key.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.Json

class BatchTimeTable(@Json(name = "results") var results: List<com.quadator.consumption.entitiesModule.batchScheduleModel.Result>?)
