/*
 * Reads and writes LatestFeedback, which has no fields, as a JSON object. Reading skips every key
 * and value, then returns a new instance. Writing emits an empty object.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Code written by moshi-kotlin-codegen.
class LatestFeedbackJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LatestFeedback>() {
  /**
   * The name list is empty, so selectName returns -1 for every key and each one goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LatestFeedback").append(')')
  }

  public override fun fromJson(reader: JsonReader): LatestFeedback {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // No JSON content affects the result, so any object, including an empty one, gives the same
    // kind of instance.
    return LatestFeedback()
  }

  public override fun toJson(writer: JsonWriter, value_: LatestFeedback?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
