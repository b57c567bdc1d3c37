/*
 * Reads and writes SlidesPdf as a JSON object, and one shared nullable String adapter serves both
 * fields. fromJson keeps the values in locals until endObject and then builds the object, while
 * toJson writes no_annotation before with_annotation.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlidesPdfJsonAdapter(moshi: Moshi) : JsonAdapter<SlidesPdf>() {
  /**
   * The index selectName returns comes from this list, so 0 maps to noAnnotation and 1 maps to
   * withAnnotation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("no_annotation",
      "with_annotation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "noAnnotation")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SlidesPdf").append(')') }

  override fun fromJson(reader: JsonReader): SlidesPdf {
    var noAnnotation: String? = null
    var withAnnotation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key stays null, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> noAnnotation = nullableStringAdapter.fromJson(reader)
        1 -> withAnnotation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SlidesPdf(
        noAnnotation = noAnnotation,
        withAnnotation = withAnnotation
    )
  }

  override fun toJson(writer: JsonWriter, value_: SlidesPdf?) {
    // A null input is rejected here instead of being written as JSON null, and wrapping the
    // adapter with nullSafe() allows null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("no_annotation")
    nullableStringAdapter.toJson(writer, value_.noAnnotation)
    writer.name("with_annotation")
    nullableStringAdapter.toJson(writer, value_.withAnnotation)
    writer.endObject()
  }
}
