/*
 * Converts JSON objects with the keys data, extra_block_info and type into Result and back.
 * fromJson walks the members and sends each one, by its index in options, to the matching delegate
 * adapter. Keys that are absent stay null, and unknown keys are skipped along with their whole
 * value. toJson rejects a null Result and writes all three names in a fixed order.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info",
      "type")

  /**
   * The parameterized List<Datum> type keeps the element type, so each array element is decoded by
   * Moshi's adapter for Datum rather than as a generic map.
   */
  private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
      "data")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
      moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * "GeneratedJsonAdapter(" is 21 characters, "Result" is 6 and ")" is 1, giving 28.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Result").append(')') }

  override fun fromJson(reader: JsonReader): Result {
    var data: List<Datum>? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 2 follow the order of options. -1 means an unknown name that has not yet been
      // consumed.
      when (reader.selectName(options)) {
        0 -> data = nullableListOfDatumAdapter.fromJson(reader)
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
    return Result(
        data = data,
        extraBlockInfo = extraBlockInfo,
        type = type
    )
  }

  /**
   * Null is refused rather than written, so nullable values need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    nullableListOfDatumAdapter.toJson(writer, value.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
