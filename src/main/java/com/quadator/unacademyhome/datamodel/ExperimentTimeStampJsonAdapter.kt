/*
 * Converts ExperimentTimeStamp to and from a JSON object holding one "experiment_initialised_at"
 * number, using Moshi's adapter for the primitive long type. Reading ignores unknown keys and
 * throws if the key is missing. Writing rejects a null value.
 */
package com.quadator.unacademyhome.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperimentTimeStampJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExperimentTimeStamp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("experiment_initialised_at")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "experimentInitialisedAt")

  override fun fromJson(reader: JsonReader): ExperimentTimeStamp {
    // Boxed and null until the key is seen, so a missing key can be told apart from a real value
    // of 0.
    var localExperimentInitialisedAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears more than once, the last value wins:
        // {"experiment_initialised_at":1,"experiment_initialised_at":2} yields 2.
        0 -> localExperimentInitialisedAt = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("experimentInitialisedAt", "experiment_initialised_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExperimentTimeStamp(
        experimentInitialisedAt = localExperimentInitialisedAt ?: throw
            Util.missingProperty("experimentInitialisedAt", "experiment_initialised_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExperimentTimeStamp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experiment_initialised_at")
    longAdapter.toJson(writer, value_.experimentInitialisedAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ExperimentTimeStamp").append(')') }
}
