/*
 * Pairs a nullable batch course list with extra block info and a type string defaulting to null.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchCourseResult(
  val data: List<BatchCourseData>?,
  @Json(name = "extra_block_info")
  val extraBlockInfo: ExtraBlockInfo?,
  val type: String? = null
)
