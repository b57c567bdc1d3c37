/*
 * Value-label pair decoded from JSON, with both parts nullable.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MetaInfo(
  val value: Int?,
  val label: String?
)
