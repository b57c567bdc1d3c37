/*
 * Converts TestSeriesGoal to and from JSON with Moshi. fromJson matches each key against the three
 * options by index and reads the values through one shared nullable string adapter. toJson writes
 * all three keys in the same order.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TestSeriesGoalJsonAdapter(moshi: Moshi) : JsonAdapter<TestSeriesGoal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "slug")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The capacity 36 is the length of the text: 21 for the prefix, 14 for "TestSeriesGoal" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TestSeriesGoal").append(')') }

  override fun fromJson(reader: JsonReader): TestSeriesGoal {
    reader.beginObject()
    var name: String? = null
    var uid: String? = null
    var slug: String? = null
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys have both their name and value consumed so that parsing continues in
          // step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TestSeriesGoal(
        name = name,
        uid = uid,
        slug = slug
    )
  }

  override fun toJson(writer: JsonWriter, `value`: TestSeriesGoal?) {
    // A null value is rejected; nullSafe() is needed to write JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, `value`.uid)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, `value`.slug)
    writer.endObject()
  }
}
