/*
 * Maps Goal to and from a JSON object with optional uid and name keys. fromJson reads keys in any
 * order, ignores unknown ones and leaves absent or null values as null. Even an empty object
 * yields a Goal with both fields null. toJson writes both keys every time, emitting JSON null for
 * null fields.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class GoalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Goal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Goal").append(')') }

  override fun fromJson(reader: JsonReader): Goal {
    var uid: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Goal(
        uid = uid,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, goal: Goal?) {
    if (goal == null) {
      // Nulls are refused here; wrapping the adapter with nullSafe handles a null Goal before this
      // runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, goal.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, goal.name)
    writer.endObject()
  }
}
