/*
 * Reads and writes BatchCourseResult as a JSON object with the keys data, extra_block_info and
 * type. The three delegate adapters come from the supplied Moshi, which lets the nested list and
 * ExtraBlockInfo use their own adapters. The Kotlin property extraBlockInfo is mapped to the
 * snake_case key in both directions.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BatchCourseResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchCourseResult>() {
  /**
   * Positions 0 to 2 must stay aligned with the when cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info",
      "type")

  private val nullableListOfBatchCourseDataAdapter: JsonAdapter<List<BatchCourseData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BatchCourseData::class.java),
      emptySet(), "data")

  /**
   * The name passed is the Kotlin property, not the JSON key, because it only labels Moshi's error
   * messages.
   */
  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
      moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * 39 = 21 prefix characters + 17 for BatchCourseResult + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BatchCourseResult").append(')') }

  override fun fromJson(reader: JsonReader): BatchCourseResult {
    var data: List<BatchCourseData>? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An absent key leaves its field null, a duplicate key keeps the last value, and an unknown
      // key has its name and value skipped so the loop stays in step.
      when (reader.selectName(options)) {
        0 -> data = nullableListOfBatchCourseDataAdapter.fromJson(reader)
        1 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatchCourseResult(
        data = data,
        extraBlockInfo = extraBlockInfo,
        type = type
    )
  }

  /**
   * Null input throws; wrap with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: BatchCourseResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfBatchCourseDataAdapter.toJson(writer, value_.`data`)
    // The JSON key differs from the property name, so it must match options for a written object
    // to read back.
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
