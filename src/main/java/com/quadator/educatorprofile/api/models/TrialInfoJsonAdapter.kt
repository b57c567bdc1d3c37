/*
 * Reads and writes TrialInfo as a JSON object with "text" and "type" keys. fromJson fills two
 * locals from whichever keys appear, skips unknown names, and builds TrialInfo directly. A missing
 * key leaves its field null, since no defaults need tracking.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrialInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrialInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(${"TrialInfo"})"

  override fun fromJson(reader: JsonReader): TrialInfo {
    var text: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when it matches none.
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next name read would land on it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrialInfo(
        text = text,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrialInfo?) {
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
