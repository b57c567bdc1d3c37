/*
 * Reads and writes TrialInfo JSON objects with Moshi, passing each of the two values to a nullable
 * String or Int adapter. fromJson matches keys against options, keeps the last value seen for each
 * key and leaves absent keys null, so it needs no mask or defaults constructor.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TrialInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrialInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TrialInfo").append(')') }

  /**
   * A missing key and an explicit JSON null both produce a null property, because the locals start
   * as null.
   */
  public override fun fromJson(reader: JsonReader): TrialInfo {
    var text: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    return TrialInfo(
      text = text,
      type = type
    )
  }

  /**
   * Passing null throws instead of writing JSON null; both names are always written, whatever the
   * property values.
   */
  public override fun toJson(writer: JsonWriter, value: TrialInfo?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
