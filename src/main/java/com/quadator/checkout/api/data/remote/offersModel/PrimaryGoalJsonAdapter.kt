/*
 * Converts PrimaryGoal to and from a JSON object keyed "uid" and "name". fromJson reads the
 * object's keys once, keeps the values whose keys match options, skips the rest and then builds
 * the object. toJson writes both keys in a fixed order.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrimaryGoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrimaryGoal>() {
  /**
   * The index order here fixes the when branches in fromJson: 0 is uid and 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  /**
   * Capacity 33 is the exact length: 21 characters for the prefix, 11 for PrimaryGoal and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PrimaryGoal").append(')')
  }

  override fun fromJson(reader: JsonReader): PrimaryGoal {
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
    return PrimaryGoal(
        uid = uid,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: PrimaryGoal?) {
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
