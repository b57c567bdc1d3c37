/*
 * Converts a two-field JSON object into a SearchBatchTimeType and back. Names are matched by index
 * against options, and type and text go to the nullable Int and String delegates. Missing keys
 * stay null, unknown keys are skipped, and writing always emits both names in order.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchBatchTimeTypeJsonAdapter(moshi: Moshi) : JsonAdapter<SearchBatchTimeType>() {

  /**
   * The index of each name must match the when branches in fromJson: "type" is 0 and "text" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * "GeneratedJsonAdapter(" is 21 characters, "SearchBatchTimeType" is 19 and ")" is 1, giving 41.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchBatchTimeType").append(')') }

  override fun fromJson(reader: JsonReader): SearchBatchTimeType {
    var type: Int? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"type": 2, "extra": true}, "type" yields index 0 and sets type to 2, while "extra"
      // yields -1 and its name and value are skipped.
      when (reader.selectName(options)) {
        0 -> type = nullableIntAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchBatchTimeType(
        type = type,
        text = text
    )
  }

  /**
   * Null input throws instead of writing a JSON null, so callers must use nullSafe for nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value: SearchBatchTimeType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
