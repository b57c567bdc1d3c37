/*
 * Pairs a nullable BatchCourseData list with an ExtraBlockInfo, read from extra_block_info, and a
 * type string.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BatchCourseResult(
  val `data`: List<BatchCourseData>?,
  @Json(name = "extra_block_info")
  val extraBlockInfo: ExtraBlockInfo?,
  val type: String?
)
