/*
 * Wraps a non-null Result with a free-form string type tag.
 */
package com.quadator.batch.customModels

import com.quadator.consumption.entitiesModule.batchScheduleModel.Result

data class ScheduleItems(
    val type: String,
    val data: Result,
    )
