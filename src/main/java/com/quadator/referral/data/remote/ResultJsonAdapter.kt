/*
 * Converts Result to and from a JSON object with the keys data, extra_block_info and type, all
 * optional. Reading decodes each known key with its own adapter, skips unknown keys, and leaves
 * any absent or null key as null, and a repeated key keeps its last value. Writing emits the three
 * keys in a fixed order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Result>() {
  /**
   * Capacity 28 is exact: 21 characters of GeneratedJsonAdapter(, 6 of Result and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Result").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info", "type")

  private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
      "data")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
      moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extra_block_info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  public override fun fromJson(reader: JsonReader): Result {
    var data: List<Datum>? = null
    // The local is camel-cased, but the constructor below takes it as extra_block_info, matching
    // the Kotlin property name.
    var extraBlockInfo: ExtraBlockInfo? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> data = this.nullableListOfDatumAdapter.fromJson(reader)
        1 -> extraBlockInfo = this.nullableExtraBlockInfoAdapter.fromJson(reader)
        2 -> type = this.nullableStringAdapter.fromJson(reader)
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
        extra_block_info = extraBlockInfo,
        type = type
    )
  }

  /**
   * A null Result throws, so wrap the adapter with nullSafe() to write it as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableListOfDatumAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    this.nullableExtraBlockInfoAdapter.toJson(writer, value_.extra_block_info)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
