/*
 * Converts LanguageItem objects to and from JSON with Moshi, using delegate adapters for a
 * nullable String and a nullable Int that are taken from the Moshi instance once, at construction.
 * fromJson finds each key's position in the options list, and toJson always writes both keys,
 * writing a JSON null for a missing value.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LanguageItemJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageItem>() {
  /**
   * The order of the keys sets the indices: selectName returns 0 for name and 1 for language_code,
   * and fromJson switches on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "language_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "language_code")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LanguageItem").append(')') }

  public override fun fromJson(reader: JsonReader): LanguageItem {
    var name: String? = null
    var language_code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> language_code = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appear leave their fields null, so an empty object {} yields
    // LanguageItem(name = null, language_code = null).
    return LanguageItem(
        name = name,
        language_code = language_code
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: LanguageItem?) {
    if (`value_` == null) {
      // A null item is rejected here instead of being written as a JSON null; wrapping this
      // adapter with nullSafe handles that case.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value_`.name)
    writer.name("language_code")
    nullableIntAdapter.toJson(writer, `value_`.language_code)
    writer.endObject()
  }
}
