/*
 * Reads and writes ExtraBatchDetails as a JSON object with nullable "text" and "code" keys, using
 * Moshi's String and Int delegate adapters. With no mask tracking, fromJson calls the constructor
 * directly and leaves absent keys null.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExtraBatchDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBatchDetails>() {
  /**
   * Capacity 39 equals the length of GeneratedJsonAdapter(ExtraBatchDetails).
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ExtraBatchDetails").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("text", "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): ExtraBatchDetails {
    var text: String? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys take the -1 branch and are skipped, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> code = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtraBatchDetails(
      text = text,
      code = code
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExtraBatchDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always emitted; null values are kept or dropped according to the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
