/*
 * Converts a Result to and from a JSON object with keys data, extra_block_info and type, passing
 * each value to a nested Moshi adapter that is built once in the constructor. Reading collects the
 * fields into locals and builds the Result only after the object closes, and writing emits all
 * three keys in a fixed order.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
  /**
   * The position of each key here is the index that selectName returns, so the when branches in
   * fromJson depend on this order: 0 for data, 1 for extra_block_info, 2 for type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info",
      "type")

  private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
      "data")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
      moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * The capacity of 28 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Result").append(')') }

  override fun fromJson(reader: JsonReader): Result {
    var data: List<Datum>? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins, and a key that is absent leaves its field
      // null.
      when (reader.selectName(options)) {
        0 -> data = nullableListOfDatumAdapter.fromJson(reader)
        1 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Keys that are not in options are dropped together with their values instead of being
          // mapped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Result(
        data = data,
        extraBlockInfo = extraBlockInfo,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfDatumAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
