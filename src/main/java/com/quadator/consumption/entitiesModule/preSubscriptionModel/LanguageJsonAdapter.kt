/*
 * Maps JSON objects with optional "code" and "label" keys to Language and back. fromJson scans the
 * keys in any order and stores each matched value, which may be null, through nullable delegate
 * adapters. It skips unrecognized keys along with their values and leaves absent fields null.
 * toJson writes code and then label, and it throws on a null Language.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * The capacity of 30 equals the length of the returned string.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Language").append(')') }

  override fun fromJson(reader: JsonReader): Language {
    var code: Int? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"code":1,"code":2} gives a code of 2.
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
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
