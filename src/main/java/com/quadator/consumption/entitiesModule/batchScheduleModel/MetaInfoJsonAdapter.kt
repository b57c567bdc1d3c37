/*
 * Reads and writes MetaInfo as a JSON object with an integer "value" and a string "label", and
 * skips any other keys on read.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MetaInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "label")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null yields a null value instead
   * of a failure.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * 30 fits exactly: 21 prefix characters, 8 for MetaInfo and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaInfo").append(')') }

  override fun fromJson(reader: JsonReader): MetaInfo {
    var _value: Int? = null
    var _label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "value" and 1 is "label", following the Options order; a repeated key
      // overwrites the earlier read.
      when (reader.selectName(options)) {
        0 -> _value = nullableIntAdapter.fromJson(reader)
        1 -> _label = nullableStringAdapter.fromJson(reader)
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MetaInfo(_value,_label)
  }

  override fun toJson(writer: JsonWriter, value_: MetaInfo?) {
    // A null input throws here; use nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
