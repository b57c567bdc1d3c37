/*
 * Converts Lesson to and from a JSON object with the keys properties and type. fromJson reads the
 * keys in any order, skips unknown ones and leaves missing ones null before calling the
 * constructor directly. The properties object is passed to whatever adapter Moshi supplies for
 * Properties. toJson writes both keys in a fixed order.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LessonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Lesson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("properties", "type")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Lesson").append(')') }

  /**
   * Duplicate keys keep the last value read. A JSON null for properties or type gives a null
   * field, the same as an absent key.
   */
  public override fun fromJson(reader: JsonReader): Lesson {
    var properties: Properties? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> properties = nullablePropertiesAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Lesson(
        properties = properties,
        type = type,
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: Lesson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value.properties)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
