/*
 * Reads and writes a Result as a JSON object holding a type string and a nested properties object,
 * and skips any other keys. fromJson hands the nested object to the adapter Moshi supplies for
 * Properties, so that adapter's rules apply inside it. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Result>() {
  /**
   * Index 0 is type and index 1 is properties, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Result").append(')') }

  /**
   * An absent key leaves its field null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Result {
    reader.beginObject()
    var type: String? = null
    var properties: Properties? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> properties = nullablePropertiesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Result(
        type = type,
        properties = properties
    )
  }

  /**
   * A null instance is refused, as in the other adapter. Null fields are still named, which leaves
   * it to the writer whether they appear in the output.
   */
  override fun toJson(writer: JsonWriter, value: Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value.properties)
    writer.endObject()
  }
}
