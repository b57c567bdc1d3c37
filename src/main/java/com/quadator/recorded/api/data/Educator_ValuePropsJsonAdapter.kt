/*
 * Maps Educator.ValueProps to and from a JSON object with "display_string", "type" and "value".
 * Every property is nullable and passed straight to the constructor, so a missing key leaves null,
 * unknown keys are skipped and a repeated key keeps its last value. toJson writes all three keys
 * in that order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Educator_ValuePropsJsonAdapter(moshi: Moshi) : JsonAdapter<Educator.ValueProps>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_string", "type", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayString")

  /**
   * Serves both "type" and "value", which are both nullable Ints.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * 41 = 21 prefix characters + 19 for "Educator.ValueProps" + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Educator.ValueProps").append(')') }

  public override fun fromJson(reader: JsonReader): Educator.ValueProps {
    var displayString: String? = null
    var type: Int? = null
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> displayString = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableIntAdapter.fromJson(reader)
        2 -> value = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Educator.ValueProps(
        displayString = displayString,
        type = type,
        value = value
    )
  }

  /**
   * Throws instead of writing null for the whole object. Callers that need nullable output wrap
   * the adapter with nullSafe(), as the message says.
   */
  public override fun toJson(writer: JsonWriter, value: Educator.ValueProps?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_string")
    nullableStringAdapter.toJson(writer, value.displayString)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
