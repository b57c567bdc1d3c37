/*
 * Reads and writes LanguageFilter objects as JSON with "language_id" and "language" keys, and both
 * keys are required. fromJson scans the keys in any order, keeps the values in nullable locals and
 * skips unknown keys. It builds the object only after the closing brace. An explicit JSON null
 * fails as soon as it is read, while an absent key fails when the object is built. toJson writes
 * the two keys in order through non-null delegate adapters.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageFilterJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language_id", "language")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "languageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LanguageFilter").append(')') }

  override fun fromJson(reader: JsonReader): LanguageFilter {
    var languageId: Int? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The delegate can still return null for a JSON null, so that case throws here instead of
        // being stored.
        0 -> languageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageId",
            "language_id", reader)
        1 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguageFilter(
        languageId = languageId ?: throw Util.missingProperty("languageId", "language_id", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguageFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language_id")
    intAdapter.toJson(writer, value_.languageId)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
