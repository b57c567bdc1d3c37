/*
 * Converts Goal to and from a JSON object with keys uid and name, sharing one nullable String
 * adapter from Moshi for both fields. Reading fills in whichever keys appear, leaves absent ones
 * null, skips unknown keys and then calls the constructor with both values. Writing always emits
 * both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Goal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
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
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Goal(
      uid = uid,
      name = name,
    )
  }

  /**
   * A null value throws, so callers that need nullable output must wrap this adapter with
   * nullSafe(), as the message says.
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
