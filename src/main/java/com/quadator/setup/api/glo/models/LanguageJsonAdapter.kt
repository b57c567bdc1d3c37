/*
 * Converts Language to and from a JSON object with the members code, selected, name and
 * extra_info. It follows the same read loop as the LanguageInfo adapter: match the name, read it
 * with a typed nullable adapter, skip anything unknown. The extra_info object is handed to a
 * LanguageInfo adapter obtained from the same Moshi instance. Writing emits the four names in
 * fixed order, and a null Language is rejected.
 */
package com.quadator.setup.api.glo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Language>() {

  /**
   * The indices 0 to 3 map to the when branches below, so the order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "selected", "name",
      "extra_info")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a missing value stays null rather than
   * becoming zero.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "selected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The label "info" is the Kotlin property name, while the JSON key is extra_info, as the options
   * table and toJson use.
   */
  private val nullableLanguageInfoAdapter: JsonAdapter<LanguageInfo?> =
      moshi.adapter(LanguageInfo::class.java, emptySet(), "info")

  override fun toString(): String = buildString(capacity = 30) {
      append("GeneratedJsonAdapter(").append("Language").append(')') }

  override fun fromJson(reader: JsonReader): Language {
    var code: Int? = null
    var selected: Boolean? = null
    var name: String? = null
    var extra_info: LanguageInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> selected = nullableBooleanAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        // The nested object is parsed completely by the other adapter before this loop continues.
        // A missing member leaves the field null.
        3 -> extra_info = nullableLanguageInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any member absent from the input reaches the constructor as null.
    return Language(code, selected, name, extra_info)
  }

  override fun toJson(writer: JsonWriter, value_: Language?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("selected")
    nullableBooleanAdapter.toJson(writer, value_.selected)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    // The property info is written back under the key extra_info, so reading this output restores
    // the same field.
    writer.name("extra_info")
    nullableLanguageInfoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
