/*
 * Reads and writes a Result as a JSON object with the keys notes and liveclass, passing each value
 * to an adapter that Moshi supplies when this adapter is built.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
  /**
   * Indexes 0 and 1 here must line up with the branches in fromJson; the key liveclass maps to the
   * property liveClass.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notes", "liveclass")

  private val nullableNotesAdapter: JsonAdapter<Notes?> = moshi.adapter(Notes::class.java,
      emptySet(), "notes")

  private val nullableLiveClassAdapter: JsonAdapter<LiveClass?> = moshi.adapter(LiveClass::class.java,
      emptySet(), "liveClass")

  override fun toString(): String {
    return "GeneratedJsonAdapter(Result)"
  }

  /**
   * Absent keys leave their field null and unknown keys are skipped along with their whole value,
   * so {"liveclass":{...},"x":5} yields notes null and liveClass set.
   */
  override fun fromJson(reader: JsonReader): Result {
    var notes: Notes? = null
    var liveClass: LiveClass? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> notes = nullableNotesAdapter.fromJson(reader)
        1 -> liveClass = nullableLiveClassAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Result(
        notes = notes,
        liveClass = liveClass
    )
  }

  /**
   * Refuses a null Result instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Result?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notes")
    nullableNotesAdapter.toJson(writer, value.notes)
    writer.name("liveclass")
    nullableLiveClassAdapter.toJson(writer, value.liveClass)
    writer.endObject()
  }
}
