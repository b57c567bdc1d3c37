/*
 * Converts Language to and from a JSON object with the keys code and label. It uses a nullable
 * Integer adapter and a nullable String adapter obtained from the given Moshi instance. fromJson
 * accepts the keys in any order and ignores any others. toJson writes both keys, code first.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Language>() {
  /**
   * selectName returns 0 for code and 1 for label, and these are the indices the fromJson branches
   * depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Language").append(')') }

  public override fun fromJson(reader: JsonReader): Language {
    var code: Int? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If code or label repeats, the later value overwrites the earlier one. Absent keys leave
        // the property null.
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
    // Only a null Language throws here. Null code or label values are still passed on to the
    // property adapters.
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
