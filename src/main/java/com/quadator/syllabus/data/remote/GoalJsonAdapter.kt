/*
 * Converts Goal to and from a JSON object with the keys "uid" and "name". Both fields are
 * optional: a null value or an absent key leaves the field null, so {} reads as Goal(null, null).
 * Unknown keys are skipped, and toJson writes both keys in a fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
  /**
   * Index 0 is "uid" and 1 is "name"; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid",
        "name")

  /**
   * One String adapter serves both fields, since both share the same type and the same
   * nullability.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uid")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Goal").append(')')
  }

  override fun fromJson(reader: JsonReader): Goal {
    var uid: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid =
            nullableStringAdapter.fromJson(
            reader)
        1 -> name =
            nullableStringAdapter.fromJson(
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader at the next key, including
          // when the value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys are not rejected; the last value read for a key is the one kept.
    return Goal(
        uid = uid,
        name = name
        )
  }

  /**
   * A null Goal is rejected rather than written; wrap the adapter with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value: Goal?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
