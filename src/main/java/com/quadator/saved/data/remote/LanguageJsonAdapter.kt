/*
 * Converts Language objects to and from JSON with Moshi, using the keys id and value. The id key
 * may be absent or null, but value is required: fromJson throws if value is a JSON null or never
 * appears, so a Language is built only after both checks pass.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
  /**
   * selectName returns 0 for id and 1 for value, and these are the indices the when in fromJson
   * matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Language").append(')') }

  public override fun fromJson(reader: JsonReader): Language {
    var id: Int? = null
    var `value_`: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        // An explicit null for value fails at once, and the error names both the Kotlin property
        // and the JSON key.
        1 -> `value_` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Language(
        id = id,
        `value` = `value_` ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: Language?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, `value_`.id)
    writer.name("value")
    stringAdapter.toJson(writer, `value_`.`value`)
    writer.endObject()
  }
}
