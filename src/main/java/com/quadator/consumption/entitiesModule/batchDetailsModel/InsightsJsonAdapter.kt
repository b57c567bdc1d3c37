/*
 * Converts Insights to and from a JSON object with the keys text and type. Each value is handled
 * by a nullable adapter taken from the supplied Moshi instance. Reading collects values in locals
 * and builds Insights only once the object ends. Writing always emits both keys.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsightsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Insights>() {
  /**
   * selectName returns the position in this list, so 0 is text and 1 is type, matching the when
   * branches in fromJson. Reordering one without the other swaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Uses the boxed Integer class, so a JSON null can become a null type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Insights").append(')') }

  public override fun fromJson(reader: JsonReader): Insights {
    var text: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one. A missing key leaves
        // its field null.
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Insights(
        text = text,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Insights?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
