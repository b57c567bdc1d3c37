/*
 * Turns a JSON object with type, data and extra_block_info into a
 * SubscriptionHomeResponse.StartWatchingResult and back, with data read as a list of Properties.
 * Each key has its own nullable adapter, resolved once from Moshi in the constructor; fromJson
 * gathers values into locals before building the result, and toJson writes all three keys in
 * order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_StartWatchingResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.StartWatchingResult>() {
  /**
   * Order sets the indexes 0, 1 and 2 that fromJson branches on, so reordering needs matching
   * branch changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
      "extra_block_info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfPropertiesAdapter: JsonAdapter<List<Properties>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Properties::class.java),
      emptySet(), "data")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
      moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

  /**
   * 66 fits exactly: 21 prefix characters, 44 for the type name and the closing parenthesis.
   */
  override fun toString(): String = buildString (66) {
      append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.StartWatchingResult")
      append(')') }

  override fun fromJson(reader: JsonReader):
      SubscriptionHomeResponse.StartWatchingResult {
    var type: String? = null
    var data: List<Properties>? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    reader.beginObject()
    // A key not present keeps its local at null, and a duplicate key ends with the last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> data = nullableListOfPropertiesAdapter.fromJson(reader)
        2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        -1 -> {
          // Unrecognized names are consumed along with their values, leaving the reader at the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionHomeResponse.StartWatchingResult(
        type = type,
        data = data,
        extraBlockInfo = extraBlockInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.StartWatchingResult?) {
    // Fields may be null, but a null object is refused here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // When serializeNulls is off, a null value also suppresses this name, omitting the key.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableListOfPropertiesAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.endObject()
  }
}
