/*
 * Reads and writes a SubscriptionHomeResponse.StartWatchingResult as a JSON object with the keys
 * "type", "data" and "extra_block_info", handing each value to a nullable adapter taken from the
 * Moshi instance at construction. fromJson collects the fields in locals while it scans keys in
 * any order, then builds the result once the object closes. toJson writes the three keys in a
 * fixed order and passes each field, even a null one, to its adapter.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_StartWatchingResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.StartWatchingResult>() {
  /**
   * The index of each name here is the branch number in fromJson: 0 type, 1 data, 2
   * extra_block_info. The JSON key is snake_case, while the Kotlin property is extraBlockInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
      "extra_block_info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfPropertiesAdapter:
      JsonAdapter<List<Properties>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Properties::class.java), emptySet(), "data")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?>
      = moshi.adapter(ExtraBlockInfo::class.java, emptySet(),
      "extraBlockInfo")

  /**
   * The capacity 66 is the exact length of the text: a 21-character prefix, the 44-character type
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.StartWatchingResult")
      append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.StartWatchingResult {
    var type: String? = null
    var `data`: List<Properties>? = null
    var extraBlockInfo: ExtraBlockInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. A repeated key overwrites the earlier
      // value, and a key missing from the input leaves its field null.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> `data` = nullableListOfPropertiesAdapter.fromJson(reader)
        2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionHomeResponse.StartWatchingResult(
        type = type,
        data = `data`,
        extraBlockInfo = extraBlockInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.StartWatchingResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableListOfPropertiesAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.endObject()
  }
}
