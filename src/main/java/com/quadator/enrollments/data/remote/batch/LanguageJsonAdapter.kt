/*
 * Converts Language to and from a JSON object with the keys code and label. It uses one Int and
 * one String adapter from the supplied Moshi. fromJson matches keys by index, and toJson always
 * writes both keys.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LanguageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Language>() {
  /**
   * Index 0 feeds code and index 1 feeds label in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  /**
   * The boxed Integer type lets JSON null map to a null code.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * 30 = 21 prefix characters + 8 for Language + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Language").append(')') }

  override fun fromJson(reader: JsonReader): Language {
    var code: Int? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Absent keys leave null, a repeated key keeps its last value, and unknown keys are skipped
      // name first, then value.
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Language(
        code = code,
        label = label
    )
  }

  /**
   * Null input throws unless wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Language?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
