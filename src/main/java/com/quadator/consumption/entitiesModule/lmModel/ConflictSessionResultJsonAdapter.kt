/*
 * Reads and writes ConflictSessionResult, whose single nullable Boolean makes the adapter lenient:
 * neither a missing is_conflicting key nor an explicit null throws, and both yield null.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConflictSessionResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConflictSessionResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_conflicting")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isConflicting")

  public override fun toString(): String =
      buildString(43) {
        append("GeneratedJsonAdapter(").append("ConflictSessionResult").append(')')
      }

  public override fun fromJson(reader: JsonReader): ConflictSessionResult {
    var isConflicting: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isConflicting = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConflictSessionResult(
        isConflicting = isConflicting
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConflictSessionResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_conflicting")
    // With a null value the writer emits null, or drops the key entirely when it is not set to
    // serialize nulls.
    nullableBooleanAdapter.toJson(writer, value.isConflicting)
    writer.endObject()
  }
}
