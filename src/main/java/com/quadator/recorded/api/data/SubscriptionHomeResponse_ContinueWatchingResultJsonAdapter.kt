/*
 * Reads and writes SubscriptionHomeResponse.ContinueWatchingResult as a JSON object with the keys
 * "type", "data" and "extra_block_info". The given Moshi supplies one adapter per field when this
 * class is built. fromJson and toJson then handle only the object's braces and keys, and pass each
 * value to those adapters.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_ContinueWatchingResultJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionHomeResponse.ContinueWatchingResult>() {

  /**
   * The index order here must match the when branches in fromJson: "type" is 0, "data" is 1 and
   * "extra_block_info" is 2.
   */
  private val options: JsonReader.Options
  private val nullableStringAdapter: JsonAdapter<String?>
  private val nullableListOfPropertiesAdapter: JsonAdapter<List<Properties>?>
  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?>

  init {
    options = JsonReader.Options.of("type", "data", "extra_block_info")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
    nullableListOfPropertiesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Properties::class.java), emptySet(), "data")
    nullableExtraBlockInfoAdapter = moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")
  }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.ContinueWatchingResult {
    // A key that never appears leaves its field null, so {} yields a result with all three
    // properties null. A repeated key keeps the last value read.
    var type: String? = null
    var data: List<Properties>? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          data = nullableListOfPropertiesAdapter.fromJson(reader)
        }
        2 -> {
          extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both skips are needed, or the next
          // pass would read the value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionHomeResponse.ContinueWatchingResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.ContinueWatchingResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written on every call, and the writer's serializeNulls setting decides
    // whether entries with null values appear in the output.
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableListOfPropertiesAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 69 is the exact length of the result: 21 characters for
    // "GeneratedJsonAdapter(", 47 for the class name and 1 for ")".
    return buildString(69) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.ContinueWatchingResult").append(')')
    }
  }
}
