/*
 * Reads and writes ConflictSessionResult as a JSON object with the single key is_conflicting.
 * fromJson walks the object's names and matches them against a fixed options table. It hands each
 * matching value to a Moshi Boolean adapter that is obtained once, at construction. toJson emits
 * the same key back.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConflictSessionResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConflictSessionResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_conflicting")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isConflicting")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConflictSessionResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ConflictSessionResult {
    var isConflicting: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key. A missing
      // is_conflicting and one sent as null both leave the result null rather than raising an
      // error.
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

  override fun toJson(writer: JsonWriter, value: ConflictSessionResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_conflicting")
    nullableBooleanAdapter.toJson(writer, value.isConflicting)
    writer.endObject()
  }
}
