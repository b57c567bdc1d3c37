/*
 * Reads and writes SubscriptionHomeResponse.LiveNowResult, whose "data" is a list of Course, as a
 * three-key JSON object through Moshi. The value adapters are fetched once from the Moshi passed
 * in. fromJson maps each key to a branch by its index in options, and toJson emits "type", "data"
 * and "extra_block_info" in that order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_LiveNowResultJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionHomeResponse.LiveNowResult>() {

  private val options: JsonReader.Options
  private val nullableStringAdapter: JsonAdapter<String?>
  private val nullableListOfCourseAdapter: JsonAdapter<List<Course>?>
  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?>

  init {
    // The JSON name "extra_block_info" maps to the extraBlockInfo property. A key spelled any
    // other way falls into the -1 branch and is dropped.
    options = JsonReader.Options.of("type", "data", "extra_block_info")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
    nullableListOfCourseAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java), emptySet(), "data")
    nullableExtraBlockInfoAdapter = moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")
  }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.LiveNowResult {
    var type: String? = null
    var data: List<Course>? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
        // An unknown key gives -1 and is skipped together with its value, so extra fields in the
        // input do not stop parsing.
        when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          data = nullableListOfCourseAdapter.fromJson(reader)
        }
        2 -> {
          extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This must follow the loop, because hasNext is false only at the closing brace, which this
    // call consumes.
    reader.endObject()
    return SubscriptionHomeResponse.LiveNowResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.LiveNowResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written even for null values, and the writer's serializeNulls setting
    // decides whether the null entries appear.
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableListOfCourseAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.endObject()
  }

  override fun toString(): String {
    // 60 = 21 for "GeneratedJsonAdapter(" + 38 for the class name + 1 for ")".
    return buildString(60) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.LiveNowResult").append(')')
    }
  }
}
