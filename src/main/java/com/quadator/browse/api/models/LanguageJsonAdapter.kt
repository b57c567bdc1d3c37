/*
 * Converts a Language between a JSON object and the model, reading the "code" integer and the
 * "label" string in any order and skipping every other key. fromJson collects both values into
 * locals that start as null and then calls the Language constructor, so a missing key leaves that
 * property null. toJson writes both names back through the same two delegate adapters.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
  /**
   * Option index 0 is "code" and index 1 is "label", and the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Language").append(')') }

  public override fun fromJson(reader: JsonReader): Language {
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

  public override fun toJson(writer: JsonWriter, value_: Language?) {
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
