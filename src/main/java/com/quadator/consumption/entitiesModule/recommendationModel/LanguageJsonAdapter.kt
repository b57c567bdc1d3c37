/*
 * Reads and writes Language as a JSON object with the keys "code" and "label". Each known key goes
 * to a nullable adapter, and unknown keys are skipped. Writing emits both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null maps to a null code
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Language").append(')') }

  override fun fromJson(reader: JsonReader): Language {
    // Both fields start as null and stay null when their keys are absent, so even an empty object
    // {} parses.
    var code: Int? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched names return -1, and their values, of any shape, are consumed so the reader
          // stays in step.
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

  override fun toJson(writer: JsonWriter, value_: Language?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always passed to the writer, even when a value is null.
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
