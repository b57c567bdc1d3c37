/*
 * Converts a ScoreDetails to and from a JSON object with two required integer fields, total and
 * correct. fromJson keeps each field in a nullable local while it walks the object. It builds the
 * value only after endObject, so the order of the fields in the JSON does not matter.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScoreDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScoreDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "correct")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "total")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ScoreDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): ScoreDetails {
    var total: Int? = null
    var correct: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options (0 for total, 1 for correct), or -1 for
      // any other name.
      when (reader.selectName(options)) {
        0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        1 -> correct = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("correct",
            "correct", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is absent fails here instead of taking a default. For example, {"total": 10}
    // throws missingProperty for correct, and a repeated name keeps its last value.
    return ScoreDetails(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        correct = correct ?: throw Util.missingProperty("correct", "correct", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ScoreDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("correct")
    intAdapter.toJson(writer, value.correct)
    writer.endObject()
  }
}
