/*
 * Converts between JSON objects and Goal: fromJson walks the object's keys and matches each
 * against the option list, and toJson writes uid then name through the same string adapter.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
  /**
   * Index 0 is uid and index 1 is name, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  public override fun fromJson(reader: JsonReader): Goal {
    var uid: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key leaves its field null; if a key repeats, the last value wins.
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


  public override fun toJson(writer: JsonWriter, `value_`: Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Capacity 26 is the exact length of GeneratedJsonAdapter(Goal): 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Goal").append(')')
  }
}
