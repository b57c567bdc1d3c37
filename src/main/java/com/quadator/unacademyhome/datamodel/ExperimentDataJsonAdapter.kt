/*
 * Reads and writes ExperimentData as a JSON object with a single "data" key. The nested value is
 * handled by a Moshi adapter for ExperimentTimeStamp, which is obtained once when this adapter is
 * built. fromJson walks every name in the object, keeps the last "data" value it sees and skips
 * any other key.
 */
package com.quadator.unacademyhome.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperimentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExperimentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val experimentTimeStampAdapter: JsonAdapter<ExperimentTimeStamp> =
      moshi.adapter(ExperimentTimeStamp::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ExperimentData {
    // Stays null until a "data" key is read, so a missing key can be detected after the loop.
    var localData: ExperimentTimeStamp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the nested adapter returns null for "data", reading stops here instead of storing the
        // null.
        0 -> localData = experimentTimeStampAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExperimentData(
        data = localData ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExperimentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    experimentTimeStampAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExperimentData").append(')') }
}
